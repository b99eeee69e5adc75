package observable;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * MutableLiveData that may be set from any thread: setValue off the main thread posts the value.
 */
public class ObservableValue<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

    /**
     * Same as getValue.
     */
    public T d() {
        return getValue();
    }

    /**
     * Same as observe.
     */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /**
     * Same as observe.
     */
    public void l(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /**
     * Same as postValue.
     */
    public void i(T value) {
        postValue(value);
    }
}
