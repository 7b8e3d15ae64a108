package viewmodel

import androidx.lifecycle.ViewModel
import com.example.chatgpt.retrofit.repository.Repository

/** The AI chat screen's view model: holds the chat repository (answers arrive through it). */
class ChatViewModel(val repository: Repository) : ViewModel()
