/*
 * Hosts the chat screen: it inflates the layout, gathers its views into a ScreenBinding, wires the
 * toolbar and button listeners, and sends the typed question to a remote endpoint on request.
 * writeAnswer is the single send path, and other classes reach it through the companion's
 * writeAnswer because the instance method is private. It appends the question to the shared
 * messages list, rebuilds the list adapter, and posts a request through the application's
 * repository on the IO dispatcher. The result is handed back to the UI thread through
 * FragmentTask. appContext must be set by onAttach and repository by onCreateView before a send
 * can happen.
 */
package com.tools.prompter.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatApplication
import app.dashboard.MessageAdapter
import app.config.AppConstants
import app.prompter.listeners.ChatClickListener
import app.prompter.listeners.FragmentTask
import binding.ScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.example.chatgpt.retrofit.repository.Repository
import com.example.chatgpt.retrofit.request.ChatGptRequest
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.base.BaseFragment
import engine.app.rest.rest_utils.RestUtils
import model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.ChatViewModel
import viewmodel.factory.ViewModelFactory
import viewbinding.ToolbarSideButtonBinding

class ChatFragment : BaseFragment(R.layout.fragment_chat) {
    /**
     * Kept across view recreation: onCreateView builds it only while it is null, so later calls
     * return the same view tree.
     */
    var binding: ScreenBinding? = null
    private var chatViewModel: ChatViewModel? = null
    /**
     * Filled lazily from the application in onCreateView; writeAnswer skips the network call while
     * it is still null.
     */
    private var repository: Repository? = null
    /**
     * Only the first attached context is kept, and writeAnswer silently skips adapter setup while
     * this is null.
     */
    var appContext: Context? = null
    /**
     * The same list instance is passed to every MessageAdapter that setupAdapter creates, so
     * messages added here show up after the adapter is notified or rebuilt.
     */
    val messages = arrayListOf<ChatMessage>()
    var adapter: MessageAdapter? = null

    override fun onAttach(context: Context) {
        if (appContext == null) {
            appContext = context
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bind the required views once, failing on the first one that is missing
        if (binding == null) {
            // attachToRoot is false because the fragment framework attaches the returned root
            // itself.
            val view = inflater.inflate(R.layout.fragment_chat, container, false)
            val i1 = R.id.actionNext
            val button = view.findViewById<View?>(i1) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i1)
                ))
            val i2 = R.id.actionRegenerate
            val button1 = view.findViewById<View>(i2) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i2)
                ))
            val i3 = R.id.div_one
            val inflate_txt = view.findViewById<View>(i3) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i3)
                ))
            val i4 = R.id.et_question
            val et_question = view.findViewById<View>(i4) as AppCompatEditText?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i4)
                ))
            val i5 = R.id.ll_button
            val ll_button = view.findViewById<View>(i5) as LinearLayoutCompat?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i5)
                ))
            val i6 = R.id.llDefault
            val llDefault = view.findViewById<View?>(i6)
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i6)
                ))
            val i7 = R.id.app_animation
            // These two views are searched under llDefault rather than the root, so they must be
            // its descendants in the layout.
            val app_animation = llDefault.findViewById<View?>(i7) as LottieAnimationView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    llDefault.resources.getResourceName(i7)
                ))
            val i8 = R.id.senderMessageText
            val senderMessageText = llDefault.findViewById<View?>(i8) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    llDefault.resources.getResourceName(i8)
                ))
            // llDefault is cast to RelativeLayout, which throws ClassCastException if the layout
            // declares another type; the trailing 4 is passed through unchanged.
            val ll_default = ToolbarSideButtonBinding(
                llDefault as RelativeLayout,
                app_animation, senderMessageText, 4
            )
            val i9 = R.id.ll_go_click
            val ll_go = view.findViewById<View>(i9) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i9)
                ))
            val i10 = R.id.messageRecyclerView
            val messageRecyclerView = view.findViewById<View>(i10) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i10)
                ))
            val i11 = R.id.rl_container
            val rl_container = view.findViewById<View>(i11) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i11)
                ))
            val i12 = R.id.toolbar
            val toolbar = view.findViewById<View>(i12) as MaterialToolbar?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(i12)
                ))
            // The root must be a ConstraintLayout or this cast throws; each argument is a view
            // whose presence was already checked above.
            binding = ScreenBinding(
                view as ConstraintLayout,
                button,
                button1,
                et_question,
                ll_button,
                ll_default,
                ll_go,
                messageRecyclerView,
                toolbar
            )
        }
        if (repository == null) {
            // If the fragment has no activity, the null result is cast to a non-null type and
            // throws instead of leaving repository null.
            repository = (activity?.application as ChatApplication).repository
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This has an effect only after writeAnswer has created chatViewModel; before the first
        // send the safe-call chain stops at null.
        chatViewModel?.repository?.getChatGPTResponce()?.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Both the toolbar navigation and the two buttons use ChatClickListener, and each one
            // gets its own trailing number.
            toolbar.setNavigationOnClickListener(ChatClickListener(this@ChatFragment, 0))
            button.setOnClickListener(ChatClickListener(this@ChatFragment, 1))
            secondaryButton.setOnClickListener(ChatClickListener(this@ChatFragment, 2))
            // GoClickListener receives the binding itself, so it can read the views that the
            // binding holds.
            contentLayout.setOnClickListener(GoClickListener(this, this@ChatFragment))
        }
    }

    /**
     * Each call creates a new adapter and a new layout manager over the same messages list, which
     * replaces whatever the list view held before.
     */
    private fun setupAdapter(context: Context) {
        binding?.run {
            adapter = MessageAdapter(context, messages)
            // Set the adapter for the recycler view
            (contentView as RecyclerView).adapter = adapter
            // Set the layout manager for the recycler view
            (contentView as RecyclerView).layoutManager = LinearLayoutManager(context)
        }
    }

    /** Redraws the conversation after messages changed. */
    fun refreshMessages() {
        // Does nothing until setupAdapter has run at least once, because adapter starts as null.
        adapter?.notifyDataSetChanged()
    }

    /**
     * The steps run in this order: set up the adapter, append the question marked true, set up the
     * adapter again, obtain the ViewModel, then launch the request. If binding is null, the
     * message text becomes the string "null", because toString is called on a null receiver.
     */
    private fun writeAnswer() {
        appContext?.let { setupAdapter(it) }
        messages.add(ChatMessage(binding?.editText?.text.toString(), true))
        println("ChatFragment.writeAnswer dfasjhlksjdlfshk >>>>> ")
        appContext?.let { setupAdapter(it) }
        // The ViewModel is scoped to this fragment, so later sends get the instance already held
        // by the fragment's store.
        chatViewModel = ViewModelProvider(this, ViewModelFactory(
            (activity?.application as ChatApplication).repository
        )).get(ChatViewModel::class.java)
        this@ChatFragment.lifecycleScope.launch(Dispatchers.IO) {
            // The edit text is read a second time, inside the coroutine, so the request carries
            // whatever the field holds when the coroutine runs.
            val question = binding?.editText?.text.toString()
            val version = RestUtils.getVersion(context)
            val appLaunchCount = RestUtils.getAppLaunchCount()
            val countryCode = RestUtils.getCountryCode(context)
            // Each !! throws NullPointerException inside the coroutine if the app id, launch
            // count, version or country code is null; "1" is sent unchanged.
            val chatGptRequest = ChatGptRequest(
                AppConstants.appId!!,
                question,
                "1",
                appLaunchCount!!,
                version!!,
                countryCode!!
            )
            // A local copy lets the mutable property be smart-cast after the null check.
            val repository = repository
            if (repository != null) {
                // If the fragment has been detached by the time the coroutine runs, the request is
                // dropped.
                val context = context ?: return@launch
                repository.postChatGPTApi(chatGptRequest, context) {
                    // The response goes back to the main thread as FragmentTask with index 0; if
                    // activity is null, the result is discarded.
                    activity?.runOnUiThread(FragmentTask(this@ChatFragment, it, 0))
                }
            }
        }
    }

    companion object {
        val initialIndex = 0

        /**
         * This gives outside callers such as PromptLimitDialogCallback an entry point, because the
         * instance method is private.
         */
        fun writeAnswer(chatFragment: ChatFragment) {
            chatFragment.writeAnswer()
        }
    }
}
