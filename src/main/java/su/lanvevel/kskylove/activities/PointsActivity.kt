/*
 * Screen that hosts PointsFragment under a common toolbar whose left button closes the screen.
 */
package su.lanvevel.kskylove.activities

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import su.lanvevel.kskylove.fragments.points.PointsFragment
import su.lanvevel.skylove.R

class PointsActivity : BasicActivity() {

  data class ViewModel(val loading: Boolean)

  private lateinit var buttonLeft: AppCompatImageButton
  private lateinit var buttonRight: AppCompatImageButton

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Defaults to false when the intent has no extras or no x2 entry.
    val x2 = intent.extras?.getBoolean("x2", false) ?: false
    setContentView(R.layout.activity_points_replace)

    buttonRight =
        findViewById<AppCompatImageButton>(R.id.common_toolbar_button_right)
    buttonLeft =
        findViewById<AppCompatImageButton>(R.id.common_toolbar_button_left)

    buttonLeft.setOnClickListener { finish() }
    // The right button shows the points icon in its activated state; no click action is set for it
    // here.
    buttonRight.apply {
      setImageResource(R.drawable.ic_points_basic_white)
      isActivated = true
    }

    findViewById<AppCompatTextView>(R.id.common_toolbar_title).text =
        getString(R.string.fragment_points_toolbar_title)

    // replace swaps whatever is in the container for a new PointsFragment carrying the x2 flag, so
    // a recreated activity does not stack a second fragment.
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.activity_main_fragment_container, PointsFragment(x2))
    }.commit()
  }

}
