package com.example.chatgpt.retrofit.responce.allmailurls

/** The "data" object of the domain URL answer (DomainUrls). */
class Data
