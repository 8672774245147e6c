package app.di.login

import com.syrovik.samapp.core.data.repos.login.LoginUsernameRepository
import app.sam.SamDefaultProvider
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * Module responsible for providing repositories for the Login feature.
 */
interface LoginRepositoryModule {

    /**
     * The coroutine wrapper has a default, so callers can request the repository without
     * arguments.
     */
    fun provideLoginUsernameRepository(sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()): LoginUsernameRepository
}
