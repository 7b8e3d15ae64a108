/*
 * Fetches app data from a remote API and hands each result to LiveData holders, optional
 * callbacks, or both. Each network method gets a call from NetworkRequestHelper.getApiService(),
 * passes it to showAndEnqueue with an OnNetworkListener, and on success casts the untyped response
 * to its model before publishing it. Every onError handler is empty, so a failed request leaves
 * observers on their last value and never runs the callback. Chat history is read from default
 * shared preferences as Gson JSON rather than from the network.
 */
package com.example.chatgpt.retrofit.repository

import android.content.Context
import android.preference.PreferenceManager
import app.config.AppConstants
import com.example.chatgpt.pref.HistoryItemTypeToken
import com.example.chatgpt.retrofit.interfaces.OnNetworkListener
import com.example.chatgpt.retrofit.request.ChatGptRequest
import com.example.chatgpt.retrofit.request.QuestionRequest
import com.example.chatgpt.retrofit.responce.allmailurls.DomainUrls
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryResponce
import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce
import com.example.chatgpt.retrofit.responce.interestApi.InterestResponce
import com.example.chatgpt.retrofit.responce.question.QuestionResponce
import com.google.gson.Gson
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import model.HistoryItem
import network.NetworkRequestHelper

class Repository() {
    /**
     * Holds the last category response; getCategoryData posts it and getCategoryResponce exposes
     * it.
     */
    private val catMutableLiveData = MutableLiveData<CategoryResponce>()


    private val questionMutableLiveData = MutableLiveData<QuestionResponce>()
    /**
     * Holds the latest ChatGPT reply, posted by postChatGPTApi and exposed by getChatGPTResponce.
     */
    private val chatGptRequestGPT = MutableLiveData<ChatGPTResponce>()
    /**
     * Carries the map built by getChatHistoryData to observers of getChatHistoryLiveData.
     */
    private val chatHistoryMutableLiveData = MutableLiveData<MutableMap<String, Any>>()


    /**
     * The domain URL result reaches callers only through the required callback; no LiveData keeps
     * it.
     */
    suspend fun getAllMailUrls(context: Context, callbacks: (Any) -> Unit) {

        NetworkRequestHelper.showAndEnqueue(
            context,
            NetworkRequestHelper.getApiService()?.getDomainUrls()!!,
            object : OnNetworkListener {
                override fun onSuccess(code: Int, response: Any?) {
                    // The cast throws if the response is null or of another type, so this handler
                    // relies on the call's declared model.
                    val data: DomainUrls = (response as DomainUrls)
                    callbacks.invoke(data)
                }

                override fun onError(code: Int, error: Any?) {
                }
            });


    }


    suspend fun getCategoryData(context: Context, callbacks: ((Any) -> Unit)? = null) {
        NetworkRequestHelper.showAndEnqueue(
            context,
            NetworkRequestHelper.getApiService()?.getCategoryData(AppConstants.appId)!!,
            object : OnNetworkListener {
                override fun onSuccess(code: Int, response: Any?) {
                    val data: CategoryResponce = (response as CategoryResponce)
                    data.toString()
                    // postValue schedules delivery on the main thread, so the callback below runs
                    // before observers see this value.
                    catMutableLiveData.postValue(data)
                    callbacks?.invoke(data)
                }

                override fun onError(code: Int, error: Any?) {
                }
            });


    }


    /**
     * Expose read-only views, so callers can observe but cannot post values.
     */
    fun getCategoryResponce(): LiveData<CategoryResponce> = catMutableLiveData
    fun getChatGPTResponce(): LiveData<ChatGPTResponce> = chatGptRequestGPT


    /**
     * Does no network work: it reads the history list saved as JSON under the history_data key in
     * default shared preferences.
     */
    fun getChatHistoryData(context: Context, callbacks: ((Any) -> Unit)? = null) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = pref.edit()
        val gson = Gson()
        val json = pref.getString("history_data", null)
        val type = HistoryItemTypeToken().type
        // Gson returns null for a missing key, so objFinalList stays null and both lists below
        // stay empty.
        val objFinalList: ArrayList<HistoryItem>? = gson.fromJson(json, type)
        println("m galler final list is here image asdf " + objFinalList?.size)


        val hashMap = HashMap<String, Any>()
        val timeStamp =System.currentTimeMillis().toString()
        val finalList = arrayListOf<HistoryItem>()
        val finalList2 = arrayListOf<HistoryItem>()

        // Items whose appID differs from AppConstants.appId go to finalList2 and all others to
        // finalList; stored appIDs current, other, current give sizes 2 and 1.
        objFinalList?.let {
            if (objFinalList.size > 0  ){
                for ( i in objFinalList.indices  ){
                    if (AppConstants.appId != objFinalList.get(i).appID){
                        finalList2.add(objFinalList!!.get(i))
                    }else if(AppConstants.appId == objFinalList.get(i).appID && objFinalList.get(i).timeStamp!= timeStamp ) {
                        finalList.add(objFinalList!!.get(i))
                    }else{
                        finalList.add(objFinalList!!.get(i))
                    }
                }

            }
        }
        println("here is the final size  " + finalList2.size)
        println("here is the final size  " + finalList.size)

        // The callback receives the map before the posted value reaches LiveData observers.
        callbacks?.invoke(hashMap)
        chatHistoryMutableLiveData.postValue(hashMap)
    }

    fun getChatHistoryLiveData(): LiveData<MutableMap<String, Any>> = chatHistoryMutableLiveData


    /**
     * Interest data is published only through this LiveData, since getInterestData takes no
     * callback.
     */
    private val interestMutableLiveData = MutableLiveData<InterestResponce>()
    suspend fun getInterestData(context: Context) {

        NetworkRequestHelper.showAndEnqueue(
            context,
            NetworkRequestHelper.getApiService()?.getInterestData(AppConstants.appId)!!,
            object : OnNetworkListener {
                override fun onSuccess(code: Int, response: Any?) {
                    val data: InterestResponce = (response as InterestResponce)
                    interestMutableLiveData.postValue(data)
                }

                override fun onError(code: Int, error: Any?) {
                }
            });


    }


    fun getInterestResponce(): LiveData<InterestResponce> = interestMutableLiveData


    /**
     * Queues the request, then publishes the reply both to chatGptRequestGPT for observers and to
     * responseCall.
     */
    suspend fun postChatGPTApi(
        gptRequest: ChatGptRequest,
        context: Context,
        responseCall: ((Any) -> Unit)? = null
    ) {
        gptRequest.toString()

        NetworkRequestHelper.showAndEnqueue(
            context,
            NetworkRequestHelper.getApiService()?.postGPTApi(gptRequest)!!,
            object : OnNetworkListener {
                override fun onSuccess(code: Int, response: Any?) {
                    val data: ChatGPTResponce = (response as ChatGPTResponce)
                    chatGptRequestGPT.postValue(data)
                    responseCall?.invoke(data)
                }

                override fun onError(code: Int, error: Any?) {
                }
            });

    }


    /**
     * Follows the same flow as postChatGPTApi for question requests, feeding
     * questionMutableLiveData and the optional callback.
     */
    suspend fun postQuestionApi(
        questionRequest: QuestionRequest,
        context: Context,
        callbacks: ((Any) -> Unit)? = null
    ) {
        NetworkRequestHelper.showAndEnqueue(
            context,
            NetworkRequestHelper.getApiService()?.postQuestionApi(questionRequest)!!,
            object : OnNetworkListener {
                override fun onSuccess(code: Int, response: Any?) {
                    val data: QuestionResponce = (response as QuestionResponce)
                    questionMutableLiveData.postValue(data)
                    callbacks?.invoke(data)
                }

                override fun onError(code: Int, error: Any?) {
                }
            });
    }

    fun getQuestionResponce(): LiveData<QuestionResponce> = questionMutableLiveData

}
