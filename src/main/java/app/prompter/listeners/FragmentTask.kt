/*
 * Runs one of two follow-up steps for a BaseFragment, chosen by the method code. Code 0 treats
 * result as a ChatGPTResponce and shows the answer in a ChatFragment. Any other code treats result
 * as a ListenableFuture and binds CameraX preview and video capture for a RecordFragment. Fragment
 * and result are cast without checks, so a mismatched pair throws ClassCastException when run()
 * executes. The answer path hides the input and shows the message container, the reverse of
 * ChatClickListener's reset.
 */
package app.prompter.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.MessageAdapter
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce
import com.google.common.util.concurrent.ListenableFuture
import com.tools.prompter.base.BaseFragment
import com.tools.prompter.fragments.ChatFragment
import com.tools.prompter.fragments.RecordFragment
import model.ChatMessage

class FragmentTask(val fragment: BaseFragment, val result: Any?, val method: Int) : Runnable {
    override fun run() {
        when (method) {
            0 -> writeAnswer()
            else -> {
                bindCameraX()
            }
        }

    }

    private fun writeAnswer() {
        val obj_Responce: ChatGPTResponce = result as ChatGPTResponce
        val fragment1 = fragment as ChatFragment
        val binding = fragment1.binding
        // The input is cleared and the keyboard hidden before the status check, so this happens
        // even when the response failed.
        if (binding != null) {
            val editText = binding.editText
            if (editText != null) {
                editText.setText("")
            }
        }
        fragment1.appContext?.let { afromContext ->
            fragment1.getView()?.let { afromView ->
                val myInputMethodManager: InputMethodManager = afromContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                myInputMethodManager.hideSoftInputFromWindow(afromView.windowToken, 0)
            }
        }
        // refreshMessages runs here whatever the status, and again after the answer is appended.
        fragment1.refreshMessages()
        // Only a status string exactly equal to "200" adds the answer; any other value leaves the
        // list as refreshed above.
        if (obj_Responce.status == "200") {
            println("ChatFragment.writeAnswer dfasjhlksjdlfshk " + obj_Responce.answer)
            val messages = fragment1.messages
            val answer = obj_Responce.answer
            val msg = ChatMessage(answer, false)
            messages.add(msg) /* Add to the list */
            fragment1.refreshMessages()
            if (fragment1.adapter == null) {
                // A new adapter is built over the same list object the answer was just added to,
                // so both stay in step.
                fragment1.adapter = MessageAdapter(messages)
            }
            val binding = fragment1.binding
            if (binding != null) {
                val recyclerView = binding.contentView as RecyclerView?
                if (recyclerView != null) {
                    recyclerView.setAdapter(fragment1.adapter)
                }
            }
            val binding1 = fragment1.binding
            val recyclerView = binding1?.contentView as RecyclerView?
            recyclerView?.setLayoutManager(LinearLayoutManager(fragment1.getContext()))
            fragment1.binding?.layoutContainer?.setVisibility(View.VISIBLE)
            fragment1.binding?.editText?.setVisibility(View.GONE)
            fragment1.binding?.contentLayout?.setVisibility(View.GONE)
        }
    }

    /**
     * future.get() blocks until the camera provider is ready. All use cases are unbound before
     * preview and video capture are bound again.
     */
    private fun bindCameraX() {
        val future = result as ListenableFuture<*>
        val recordFragment = fragment as RecordFragment
        // The provider is stored on the fragment before use; an exception from get() escapes
        // run(), since only the binding call sits inside the try.
        recordFragment.cameraProvider = future.get() as ProcessCameraProvider
        val previewUseCase = recordFragment.preview
        previewUseCase.setSurfaceProvider(recordFragment.binding?.previewView?.surfaceProvider)
        val cameraProvider = recordFragment.cameraProvider
        // Every use case is unbound before preview and video capture are bound again.
        cameraProvider.unbindAll()
        try {
            // Both use cases go in as varargs through the spread operator; if binding throws, the
            // exception is only printed and no use case stays bound after unbindAll.
            recordFragment.cameraProvider.bindToLifecycle(recordFragment.viewLifecycleOwner, recordFragment.cameraSelector, *arrayOf(recordFragment.preview, recordFragment.videoCapture))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return
    }
}
