package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import camera.CaptureCallbackWrapper
import camera.StateCallbackWrapper
import com.applovin.exoplayer2.d.g_2
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import contracts.ImmediateResult
import events.EventData
import events.EventHandler
import events.EventInfo
import messaging.MessageForwarder
import messaging.MessageHandler
import results.CallbackEntry
import results.ResultListener
import java.util.concurrent.CopyOnWriteArraySet

/** Runnable that hands [code] and [payload] to [owner] in the way chosen by [kind]. */
class CallbackDispatcher(
	val owner: Any,
	val code: Int,
	val payload: Any?,
	val kind: Int
) : Runnable {

	/**
	 * Same fields with payload and code swapped in the argument order, so callers can pass either
	 * order.
	 */
	constructor(owner: Any, payload: Any?, code: Int, kind: Int) : this(owner, code, payload, kind)

	override fun run() {
		when (kind) {
			0 -> {
				val binder = owner as ResultRegistry
				val registry = payload as ImmediateResult
				val resultCode = registry.value
				// A code with no mapped key drops the result silently.
				val key = binder.a_4[code] as String?
				if (key != null) {
					val pending = binder.e[key] as CallbackEntry?
					if (pending == null || pending.callback == null) {
						// With no listener yet, the result is kept in f under the key for later.
						binder.g.remove(key)
						binder.f[key] = resultCode
					} else {
						val callback = pending.callback as ResultListener
						// Delivers only if the key was still in d, so each key reaches its
						// listener at most once.
						if (binder.d.remove(key)) {
							callback.onResult(resultCode)
						}
					}
				}
			}
			1 -> {
				val binder = owner as ResultRegistry
				val exception = payload as IntentSender.SendIntentException
				// A failed IntentSender launch is turned into a normal result: code 0, plus an
				// Intent carrying the exception.
				binder.a(
					code, 0,
					Intent()
						.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
						.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
				)
			}
			2 -> (owner as EventHandler).handleData(code, payload as EventData?)
			3 -> (owner as EventHandler).handleInfo(code, payload as EventInfo?)
			4 -> {
				val config = owner as CaptureCallbackWrapper
				val session = payload as CameraCaptureSession
				(config.callback as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(session, code)
			}
			5 -> {
				val config = owner as StateCallbackWrapper
				val device = payload as CameraDevice
				(config.callback).onError(device, code)
			}
			6 -> (owner as MessageForwarder).handler.handleMessage(code, payload)
			7 -> (owner as MessageHandler).handleMessage(code, payload)
			8 -> g_2.a.b(owner as g_2.a, payload as g_2?, code)
			9 -> {
				com.applovin.exoplayer2.l.p_2.b(
					owner as CopyOnWriteArraySet<*>,
					code,
					payload as com.applovin.exoplayer2.l.p_2.a?
				)
			}
			// Any kind above 10 falls through to ListenerSet with a set of listeners as owner.
			10 -> {
				DrmSessionEventListener.EventDispatcher.f(
					owner as DrmSessionEventListener.EventDispatcher,
					payload as DrmSessionEventListener?,
					code
				)
			}
			else -> ListenerSet.a(
				owner as CopyOnWriteArraySet<*>,
				code,
				payload as ListenerSet.Event<*>?
			)
		}
	}
}
