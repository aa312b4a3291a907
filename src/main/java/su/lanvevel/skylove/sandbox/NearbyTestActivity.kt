/*
 * A test screen that publishes a fixed Nearby message and also subscribes to nearby ones. It shows
 * each found or lost message's content in a text view and in a toast. Publishing and subscribing
 * start in onCreate and again in onResume. Both are undone in onStop and again in onDestroy, so
 * the device broadcasts and listens only between resume and stop.
 */
package su.lanvevel.skylove.sandbox

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.messages.Message
import com.google.android.gms.nearby.messages.MessageListener
import com.google.android.gms.nearby.messages.MessagesClient
import com.google.android.gms.nearby.messages.PublishOptions
import com.google.android.gms.nearby.messages.Strategy
import com.google.android.gms.nearby.messages.SubscribeOptions
import su.lanvevel.skylove.R

class NearbyTestActivity : AppCompatActivity() {

    private lateinit var messageText: AppCompatTextView
    private lateinit var messageAdditional: AppCompatTextView
    /**
     * Kotlin's toByteArray encodes as UTF-8 and String(bytes) in the listener decodes as UTF-8, so
     * the content survives the round trip unchanged.
     */
    private val message = Message("event123456789".toByteArray())
    private lateinit var messagesClient: MessagesClient
    /**
     * Publish and subscribe share this strategy, so both use the default distance type.
     */
    private val strategy = Strategy.Builder()
            .setDistanceType(Strategy.DISTANCE_TYPE_DEFAULT)
            .build()
    private val publishOptions = PublishOptions.Builder()
            .setStrategy(strategy)
            .build()
    private val subscribeOptions = SubscribeOptions.Builder()
            .setStrategy(strategy)
            .build()
    private val messageListener = object : MessageListener() {
        override fun onFound(message: Message) {
            // Each callback overwrites the text, so the view shows only the latest event.
            messageText.text = "message found: ${String(message.content)}"
            Toast.makeText(this@NearbyTestActivity, "message found: ${String(message.content)}", Toast.LENGTH_SHORT).show()
        }

        override fun onLost(message: Message) {
            messageText.text = "message lost: ${String(message.content)}"
            Toast.makeText(this@NearbyTestActivity, "message lost: ${String(message.content)}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nearby_test_layout)
        messageText = findViewById(R.id.test_nearby_message)
        messageAdditional = findViewById(R.id.test_nearby_message_additional)
        messagesClient = Nearby.getMessagesClient(this)
        messagesClient.publish(message, publishOptions)
        messagesClient.subscribe(messageListener, subscribeOptions)
    }

    override fun onResume() {
        super.onResume()
        // onResume always follows onCreate, so on first launch publish and subscribe run twice.
        // After onStop, this is where they are registered again.
        messagesClient.publish(message, publishOptions)
        messagesClient.subscribe(messageListener, subscribeOptions)
    }

    override fun onStop() {
        super.onStop()
        messagesClient.unpublish(message)
        messagesClient.unsubscribe(messageListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        messagesClient.unpublish(message)
        messagesClient.unsubscribe(messageListener)
    }

    private companion object {
        const val TAG = "NearbyMessagesTest"
    }

}
