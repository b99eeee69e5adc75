/*
 * Copies every item of a sequence into a new ArrayList, in iteration order and including nulls; an
 * empty sequence gives an empty list.
 */
package app.util.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 序列与其它类型的工具类
 */
public class SequenceListUtils extends SequenceHelper {
    /**
     * 转成列表
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        Iterator<? extends T> iterator = sequence.iterator();

        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;

    }
}
