package com.cyvarel.ngbt.android.app.network.api

import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * The sandbox that lists the test servers a tester may switch to.
 */
interface SandboxApiService {

    /**
     * This is a relative path, resolved against the base URL of the client that creates this
     * service.
     */
    @GET("Servers")
    fun getServers(): Single<Response<List<ServerEntity>>>
}
