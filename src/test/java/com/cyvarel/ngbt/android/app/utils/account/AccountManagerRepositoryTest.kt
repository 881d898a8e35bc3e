/*
 * Checks that AccountManagerRepository holds one signed-in user: a second addAccount overwrites
 * the first user's email and token and clears the authorized flag, and every completion callback
 * runs once the main looper is idled.
 */
package com.cyvarel.ngbt.android.app.utils.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Login keeps the signed-in user as one account in the system AccountManager.
 */
@RunWith(RobolectricTestRunner::class)
class AccountManagerRepositoryTest {

    private val repository = AccountManagerRepository(RuntimeEnvironment.getApplication())

    @Test
    fun logInStoresOneAccountWithTokenAndReplacesThePreviousUser() {
        // Counts completion callbacks, and it is only read after the main looper is idled, so
        // callbacks posted there have run by then.
        var completed = 0
        repository.addAccount("first@example.org", "secret-1", "token-1") { completed++ }
        // Set by hand so the later assertFalse shows that adding another account resets it.
        repository.isUserAuthorized = true
        assertEquals("first@example.org", repository.email)
        assertEquals("secret-1", repository.authCredentials?.password)
        assertEquals("token-1", repository.apiToken)
        assertTrue(repository.isUserAuthorized)

        repository.addAccount("second@example.org", "secret-2", "token-2") { completed++ }
        ShadowLooper.idleMainLooper()

        assertEquals(2, completed)
        assertEquals("second@example.org", repository.email)
        assertEquals("token-2", repository.apiToken)
        assertFalse(repository.isUserAuthorized)

        // clearPassword leaves an empty password rather than null.
        repository.clearPassword()
        assertEquals("", repository.password)
    }
}
