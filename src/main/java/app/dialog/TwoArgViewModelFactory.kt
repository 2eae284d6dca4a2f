/*
 * Creates a ViewModel through reflection, passing firstArg and secondArg in that order to the
 * public constructor that takes (firstArgType, secondArgType).
 */
package app.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TwoArgViewModelFactory(
    private val modelClass: Class<*>,
    private val firstArgType: Class<*>,
    private val secondArgType: Class<*>,
    private val firstArg: Any?,
    private val secondArg: Any?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(this.modelClass)) {
            // The constructor is looked up on the requested class, so its parameter types must
            // match these two exactly.
            return modelClass.getConstructor(firstArgType, secondArgType)
                .newInstance(firstArg, secondArg) as T
        }

        throw IllegalArgumentException("unexpected model class $modelClass")
    }
}
