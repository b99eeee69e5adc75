package viewmodel;

import util.ToastUtils;

/**
 * Extras that can be changed after creation, started from a copy of another extras map.
 */
public final class MutableCreationExtras extends CreationExtras {

    @Override
    public <T> T get(Key<T> key) {
        // Unchecked cast: the map holds values by key, and put ties each value's type to its key's
        // type.
        return (T) map.get(key);
    }

    public final <T> void put(Key<T> key, T t) {
        this.map.put(key, t);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        ToastUtils.checkParameter(initialExtras, "initialExtras");
        // Copies the entries, so later put calls do not reach initialExtras.
        this.map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(Empty.INSTANCE);
    }
}
