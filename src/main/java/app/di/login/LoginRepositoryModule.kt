package app.di.login

import com.syrovik.samapp.core.data.repos.login.LoginUsernameRepository
import com.syrovik.samtools.CoroutineWrapper
import defaults.DefaultProvider

/**
 * Module responsible for providing repositories for the Login feature.
 */
interface LoginRepositoryModule {

    /**
     * The coroutine wrapper has a default, so callers can request the repository without
     * arguments.
     */
    fun provideLoginUsernameRepository(sam: CoroutineWrapper = DefaultProvider.provideCoroutineWrapper()): LoginUsernameRepository
}
