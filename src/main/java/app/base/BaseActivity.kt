/*
 * Base activity that sets the saved session language, fills in the layout from getLayoutId() and
 * can attach a ViewModel. Before the context is attached, the base context is wrapped in the
 * session language. onCreate applies the language again, shows the layout through data binding or
 * setContentView, and finds the ViewModel class through reflection when the subclass implements
 * ViewModelHolder. It then creates the loading dialog. The navigation helpers start activities
 * with no transition animation.
 */
package app.base

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.BaseViewModel
import app.login.Session
import app.ui.contract.ActivityNavigator
import app.ui.contract.DataBindingDelegate
import app.ui.contract.ViewModelHolder
import app.ui.contract.AppUtils
import java.lang.reflect.ParameterizedType

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity(),
    ActivityNavigator {

    /**
     * Assigned only at the end of onCreate, so calling showLoading before onCreate returns throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: ProgressDialog

    /**
     * Stays null unless the layout id is positive and the subclass implements DataBindingDelegate.
     */
    protected var binding: ViewDataBinding? = null

    /**
     * Stays null unless a ViewModelHolder type argument is found on this class; the cast in
     * onCreate throws if that type is not a BaseViewModel.
     */
    protected var viewModel: BaseViewModel? = null

    fun showLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val language = Session.getLanguage()
        // Resources then resolve in the session language before any of the activity's own code
        // runs.
        super.attachBaseContext(AppUtils.createLocalizedContext(newBase, language))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the views inflated below use the session language.
        AppUtils.setAppLanguage(this, Session.getLanguage())

        super.onCreate(savedInstanceState)

        // A zero or negative id skips the layout, the binding and the ViewModel, but the loading
        // dialog is still created.
        if (getLayoutId() > 0) {
            val layoutId = getLayoutId()

            if (this is DataBindingDelegate<*>) {
                // The subclass gets the freshly inflated binding and returns the binding that is
                // kept.
                binding = (this as DataBindingDelegate<ViewDataBinding>).onCreateDataBinding(
                    DataBindingUtil.setContentView(
                        this,
                        layoutId
                    )
                )

                // Without a lifecycle owner, LiveData used in the layout's binding expressions
                // would not update.
                binding?.lifecycleOwner = this

            } else {
                setContentView(layoutId)
            }

            if (this is ViewModelHolder<*>) {
                // genericInterfaces lists only interfaces declared directly on the concrete class,
                // so ViewModelHolder must be implemented there; otherwise viewModel stays null.
                for (type in javaClass.genericInterfaces) {
                    if (type is ParameterizedType) {
                        val rawTypeString = type.rawType.toString()

                        // Matches by simple name, e.g. "interface app.ui.contract.ViewModelHolder"
                        // contains "ViewModelHolder".
                        if (rawTypeString.contains(ViewModelHolder::class.java.simpleName)) {
                            val viewModelClass: Class<out ViewModel> =
                                type.actualTypeArguments[0] as Class<out ViewModel>

                            // ViewModelProvider(this) scopes the instance to this activity, so the
                            // same instance comes back after a configuration change.
                            viewModel =
                                ViewModelProvider(this).get(viewModelClass) as BaseViewModel
                            // Observing with this activity as owner stops delivery once it is
                            // destroyed.
                            viewModel?.completion?.observe(this, BooleanObserver<Boolean>(this))
                            viewModel?.error?.observe(this, ErrorObserver<Throwable>(this))
                        }
                    }
                }
            }
        }

        loadingDialog = ProgressDialog(this)

        loadingDialog.setMessage("loading...")

    }

    override fun onPause() {
        super.onPause()

        // The dialog is dismissed whenever the activity leaves the foreground, so it never stays
        // over a paused screen.
        loadingDialog.dismiss()
    }

    override fun showAlert(title: String?, message: String?, buttonText: String?) {

    }

    override fun launchActivity(intent: Intent, finishCurrent: Boolean) {
        startActivity(intent)
        if (finishCurrent) {
            finish()
        }

        overridePendingTransition(0, 0)
    }

    fun launchActivityForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
        overridePendingTransition(0, 0)
    }

    override fun launchActivityClearTask(intent: Intent) {
        // Assignment replaces any flags the caller set: the target starts in a fresh task and the
        // existing activities are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(0, 0)


    }

    abstract fun getLayoutId(): Int
}
