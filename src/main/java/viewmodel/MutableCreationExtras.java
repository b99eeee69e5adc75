/*
 * A CreationExtras whose entries can be changed: get and put work on the superclass's map, the
 * one-argument constructor copies every entry of another extras object, and the empty constructor
 * starts from CreationExtras.Empty.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    @Override
    public <T> T get(Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }

    public final <T> void put(Key<T> key, T t) {
        this.getMap$lifecycle_viewmodel_release().put(key, t);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    public MutableCreationExtras() {
        this(Empty.INSTANCE);
    }
}
