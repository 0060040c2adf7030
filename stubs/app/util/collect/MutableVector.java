// Stand-in for androidx.compose.runtime.collection.MutableVector under a made-up name: a growable
// array with the members the app calls.
package app.util.collect;

import java.util.Arrays;

public class MutableVector {
    public Object[] content;
    public int size;

    /**
     * The vector starts empty whatever the array holds, unlike Compose's MutableVector, whose
     * constructor also takes the size in use.
     */
    public MutableVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    public Object get(int index) {
        return content[index];
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
