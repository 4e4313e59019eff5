// Stand-in for the video SDK's video API (no registry serves the SDK): the video's data by id, from
// the video host that FetchBuilder points at. Without that host (as offline) the call fails, and the
// player reports the error.
package io.evrimex.sdk.api

import io.evrimex.sdk.models.videos.EvrimexVideo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EvrimexFetch {
    @GET("videos/{id}")
    fun video(@Path("id") id: String): Call<EvrimexVideo>
}
