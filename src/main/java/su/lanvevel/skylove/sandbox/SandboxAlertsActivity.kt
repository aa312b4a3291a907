/*
 * Shows the sandbox layout and then at once starts EventFragmentActivity with a fixed set of
 * extras, so that screen opens with sample data.
 */
package su.lanvevel.skylove.sandbox

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import su.lanvevel.skylove.R
import su.lanvevel.skylove.fragments.EventFragmentActivity

class SandboxAlertsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.sandbox_layout)
        super.onCreate(savedInstanceState)
        sandbox()
    }

    private fun sandbox() {
        // Each value is stored under the key that EventFragmentActivity reads. The numbers go in
        // as Int, the flag as Boolean and the rest as String.
        startActivity(Intent(this, EventFragmentActivity::class.java).putExtra("fragment", 8).putExtra("event_avatar", "615fc2b253be5a59c3f5506d.jpeg").putExtra("is_event_avatar_own", true).putExtra("duration_hours", 2).putExtra("push_recipient", 1).putExtra("user_name", "Сова").putExtra("gender", 2).putExtra("event_id", "NAZI"))
    }
}
