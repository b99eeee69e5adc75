package app.util.sequences;

import java.util.Iterator;

/**
 * 序列
 * 
 * @param <T>
 */
public interface Sequence<T> {
    /**
     * 遍历器
     */
    public Iterator<T> iterator();
}
