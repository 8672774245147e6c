package app.di.login

import com.syrovik.samapp.core.data.repos.login.LoginUsernameRepository
import com.syrovik.samtools.SamCoroutineWrapper

object LoginRepositoryModuleImpl : LoginRepositoryModule {

    override fun provideLoginUsernameRepository(sam: SamCoroutineWrapper): LoginUsernameRepository {
        // Returns the repository object itself. Nothing is built here.
        return LoginUsernameRepository
    }
}
