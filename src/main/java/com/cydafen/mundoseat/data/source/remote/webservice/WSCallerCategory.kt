package com.cydafen.mundoseat.data.source.remote.webservice

import com.cydafen.mundoseat.data.model.ArtCategory

import org.androidannotations.annotations.Background
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EBean
import org.springframework.http.client.BufferingClientHttpRequestFactory
import org.springframework.http.client.SimpleClientHttpRequestFactory

@EBean
open class WSCallerCategory {

    @Bean
    lateinit var restClient: RestClientCategory

    var initialized = false

    @Background
    fun initClient() {
        // Setup runs once; later calls keep the request factory already set.
        if (initialized) {
            return
        }

        val clientHttpRequestFactory = SimpleClientHttpRequestFactory()

        // Buffer the response so its body can be read more than once
        val bufferingRequestFactory = BufferingClientHttpRequestFactory(clientHttpRequestFactory)
        restClient.restTemplate?.requestFactory = bufferingRequestFactory

        initialized = true
    }

    fun getCategory(): List<ArtCategory> {
        initClient()

        val categoriesList = mutableListOf<ArtCategory>()
        val category = restClient.category
        // A null response gives an empty list; only keys whose value is a JSON object become
        // categories.
        category?.let {
            for (categoryKey in category.keySet()) {
                val jsonElement = category.get(categoryKey)
                if (jsonElement.isJsonObject) {
                    // The id is built from the key received from the webservice with a fixed prefix
                    // (SEAT:mundoseat_app_cathegory)
                    val id = "SEAT:mundoseat_app_cathegory/$categoryKey"
                    // A string title is read without JSON quotes or escapes, and the replace
                    // drops any quotes inside the title. Entries without a title are skipped.
                    val titleElement = jsonElement.asJsonObject["jcr:title"] ?: continue
                    val title = if (titleElement.isJsonPrimitive) titleElement.asString else titleElement.toString()
                    val cleanTitle = title.replace("\"", "")
                    categoriesList.add(ArtCategory(id, cleanTitle))
                }
            }
        }

        return categoriesList
    }
}
