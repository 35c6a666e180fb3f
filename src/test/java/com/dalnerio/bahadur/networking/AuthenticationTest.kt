/*
 * Checks how the API service handles an expired access token, using the stub server. After a real
 * sign-in, the server is made to reject current access tokens. A call is then made from an IO
 * coroutine while await blocks the test until the response arrives. With a working refresh token,
 * the call is retried and succeeds with a new token. With a refresh token the server refuses, the
 * refresh is tried once and the caller receives the 401.
 */
package com.dalnerio.bahadur.networking

import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.constant.BahadurConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationTest : StubServerTest() {
    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        signIn("jane@bahadur.test", "Plain#2020")
        val oldToken = BahadurConstants.Session.getAccessToken(context)
        server.expireAccessTokens()

        val response = await<retrofit2.Response<*>> { done ->
            GlobalScope.launch(Dispatchers.IO) { done(BahadurAPIFactory.getService(context).commonAPIAsync().await()) }
        }

        assertEquals(200, response.code())
        // Two requests to the same path: the refused first attempt and the retry after the
        // refresh.
        assertEquals(2, server.received.count { it.path == "inspection/m/common/data" })
        assertTrue(server.received.any { it.path == "auth/token/refresh" })
        assertNotEquals(oldToken, BahadurConstants.Session.getAccessToken(context))
    }

    @Test
    fun aRefusedRefreshIsAskedOnceAndTheCallerGetsTheRefusal() {
        signIn("jane@bahadur.test", "Plain#2020")
        // Keeps the access token but replaces the refresh token, so the server refuses the refresh
        // request.
        BahadurConstants.Session.saveHeaders(context, BahadurConstants.Session.getAccessToken(context), "rt-revoked")
        server.expireAccessTokens()
        val refreshes = server.received.count { it.path == "auth/token/refresh" }

        val response = await<retrofit2.Response<*>> { done ->
            GlobalScope.launch(Dispatchers.IO) { done(BahadurAPIFactory.getService(context).commonAPIAsync().await()) }
        }

        assertEquals(401, response.code())
        // Exactly one more refresh shows that a refused refresh is not retried.
        assertEquals(refreshes + 1, server.received.count { it.path == "auth/token/refresh" })
    }
}
