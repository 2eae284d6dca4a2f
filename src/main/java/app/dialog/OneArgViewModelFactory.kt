/*
 * Creates a ViewModel through reflection, passing arg to the public constructor whose only
 * parameter has type argType.
 */
package app.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OneArgViewModelFactory(
    private val modelClass: Class<*>,
    private val argType: Class<*>,
    private val arg: Any?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for any class that is not a supertype of the configured class throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(this.modelClass)) {
            return modelClass.getConstructor(argType)
                .newInstance(arg) as T
        }

        throw IllegalArgumentException("unexpected model class $modelClass")
    }
}
