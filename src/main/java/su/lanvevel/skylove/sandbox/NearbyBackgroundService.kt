/*
 * An IntentService that passes each background intent to the Nearby messages client. The client's
 * handleIntent calls onFound or onLost for the messages the intent carries, and each callback
 * shows a short toast. A null intent is ignored.
 */
package su.lanvevel.skylove.sandbox

import android.app.IntentService
import android.content.Intent
import android.widget.Toast
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.messages.Message
import com.google.android.gms.nearby.messages.MessageListener

class NearbyBackgroundService(name: String = "NearbyBackgroundService") : IntentService(name) {

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            Nearby.getMessagesClient(this).handleIntent(intent, object : MessageListener() {
                override fun onFound(message: Message) {
                    Toast.makeText(this@NearbyBackgroundService, "cc", Toast.LENGTH_SHORT).show()
                }

                override fun onLost(message: Message) {
                    Toast.makeText(this@NearbyBackgroundService, "", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
