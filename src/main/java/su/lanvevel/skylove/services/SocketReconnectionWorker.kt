/*
 * Reconnects the shared socket from SocketLiveData as a one-time WorkManager job. schedule
 * enqueues a tagged request that runs once the network is connected, and cancel removes every
 * pending request with that tag. doWork reconnects only while an activity is in the foreground and
 * the socket is disconnected but still observed.
 */
package su.lanvevel.skylove.services

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import su.lanvevel.skylove.App
import su.lanvevel.skylove.livedata.SocketLiveData

class SocketReconnectionWorker(context: Context, workerParameters: WorkerParameters): Worker(context, workerParameters) {
    override fun doWork(): Result {
        val socket = SocketLiveData.get()
        // With no foreground activity the run ends as failure, which WorkManager does not retry.
        if (App.foregroundActivity == null) return Result.failure()
        // A socket nobody observes is left disconnected, and the run still reports success.
        if (socket.isDisconnected && socket.hasObservers()) {
            Log.d(this::class.java.simpleName, "Work in process")
            socket.connect()
            return Result.success()
        }
        return Result.success()
    }

    companion object {
        fun schedule() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The request waits one second before its first run; the linear backoff sets the delay
            // only for runs that ask to be retried.
            val unitRequest = OneTimeWorkRequest.Builder(SocketReconnectionWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.SECONDS)
                .addTag("SocketReconnectionWorker")
                .build()
            // Each call enqueues a separate request, so repeated calls can queue several
            // reconnection attempts until cancel is called.
            WorkManager.getInstance().enqueue(unitRequest)
        }

        fun cancel() {
            WorkManager.getInstance().cancelAllWorkByTag("SocketReconnectionWorker")
        }
    }
}
