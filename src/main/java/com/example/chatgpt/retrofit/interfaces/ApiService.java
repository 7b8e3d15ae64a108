/*
 * Each method returns an unexecuted Retrofit Call that the caller must enqueue or execute. The GET
 * calls send the app id as the app_id query parameter, and the POST calls send their request
 * object as the body.
 */
package com.example.chatgpt.retrofit.interfaces;

import com.example.chatgpt.retrofit.request.ChatGptRequest;
import com.example.chatgpt.retrofit.request.QuestionRequest;
import com.example.chatgpt.retrofit.responce.allmailurls.DomainUrls;
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryResponce;
import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce;
import com.example.chatgpt.retrofit.responce.interestApi.InterestResponce;
import com.example.chatgpt.retrofit.responce.question.QuestionResponce;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The AI server's endpoints, relative to ApiClient's base URL (Repository calls each one). */
public interface ApiService {
    /**
     * Takes no parameters, unlike the category and interest calls.
     */
    @GET("domain_urls")
    Call<DomainUrls> getDomainUrls();

    @GET("category")
    Call<CategoryResponce> getCategoryData(@Query("app_id") String appId);

    @GET("interest")
    Call<InterestResponce> getInterestData(@Query("app_id") String appId);

    /**
     * The request object is serialized by whichever converter the Retrofit instance was built
     * with.
     */
    @POST("chatgpt")
    Call<ChatGPTResponce> postGPTApi(@Body ChatGptRequest request);

    @POST("question")
    Call<QuestionResponce> postQuestionApi(@Body QuestionRequest request);
}
