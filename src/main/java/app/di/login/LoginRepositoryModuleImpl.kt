package app.di.login

import com.syrovik.samapp.core.data.repos.login.LoginUsernameRepository
import com.syrovik.samtools.CoroutineWrapper

object LoginRepositoryModuleImpl : LoginRepositoryModule {

    override fun provideLoginUsernameRepository(sam: CoroutineWrapper): LoginUsernameRepository {
        // Returns the repository's own instance property. Nothing is built here.
        return LoginUsernameRepository.instance
    }
}
