/*
 * Shows the sandbox layout, inflated through view binding, and does nothing else.
 */
package su.lanvevel.skylove.sandbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import su.lanvevel.skylove.databinding.SandboxLayoutBinding

class SandboxActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SandboxLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

}
