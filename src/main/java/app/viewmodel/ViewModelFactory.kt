package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for creating instance of viewModel.
 *
 * @param T The type of the instance produced by [creator].
 * @property creator The instance creator for the viewModel.
 */
class ViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {

    /**
     * Create instance of viewModel
     *
     * @param T The type of viewModel to create.
     * @param modelClass Type of viewModel class .
     * @return T The instance of viewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
