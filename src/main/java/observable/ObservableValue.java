package observable;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData that may be set from any thread: setValue off the main thread posts the value.
 */
public class ObservableValue<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            // postValue delivers later on the main thread. Several posts before delivery leave
            // only the last value.
            postValue(value);
        }
    }
}
