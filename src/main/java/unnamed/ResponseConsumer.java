/*
 * Checks an API BaseResponse for SettingsViewModel2. Kind 0 only validates: a failed response
 * throws ApiException built from the view model's context, return code and message. Kind 1 first
 * clears the progress flag. On success it stores getResult() in the app settings LiveData and
 * updates push notifications, and on failure it throws the same ApiException. Both kinds ignore a
 * null response; other kinds throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.http.ApiException;
import app.viewmodel.SettingsViewModel2;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer<T> implements Consumer {
   public final int kind;
   public final Object target;

   public ResponseConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Every throwable, checked ApiException included, is rethrown through sneakyThrow, so the
      // caller receives the original exception unwrapped.
      try {
         int kind = this.kind;
         if (kind != 0) {
            if (kind == 1) {
               BaseResponse response = (BaseResponse)value;
               ((SettingsViewModel2)this.target).getProgress().set(false);
               if (response != null) {
                  boolean success;
                  if (response.getSuccess()) {
                     success = true;
                  } else {
                     success = false;
                  }

                  if (!success) {
                     throw new ApiException(SettingsViewModel2.contextOf((SettingsViewModel2)this.target), response.getReturn_code(), response.getMsg());
                  }

                  ((MutableLiveData)((SettingsViewModel2)this.target).getAppSettings()).setValue(response.getResult());
                  SettingsViewModel2.updatePushNotification((SettingsViewModel2)this.target);
               }
            } else {
               throw null;
            }
         } else {
            BaseResponse response = (BaseResponse)value;
            if (response != null) {
               boolean success;
               if (response.getSuccess()) {
                  success = true;
               } else {
                  success = false;
               }

               if (success) {
                  io.reactivex.Observable.just(response);
               } else {
                  throw new ApiException(SettingsViewModel2.contextOf((SettingsViewModel2)this.target), response.getReturn_code(), response.getMsg());
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
