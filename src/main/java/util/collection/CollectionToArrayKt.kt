/*
 * Copies a collection into an array, taking size only as a first guess: the iterator decides the
 * real count, the array grows when more elements arrive, and a shorter run trims or
 * null-terminates the result.
 */
package util.collection

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Returns a new array of object type containing all of elements of this collection.
 *
 * The returned array is safe and is no longer referenced by this collection.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = this.size
    if (thisSize == 0) {
        return EMPTY_ARRAY
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result: Array<Any?> = arrayOfNulls<Any?>(thisSize)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Growth by about half, rounded up: a full array of 4 becomes (4*3+1) ushr 1 = 6.
            var newSize = (result.size * 3 + 1).ushr(1)
            if (newSize <= index) {
                // overflow
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size reported: for example, size 5 with 3 elements gives a copy
            // of length 3.
            return result.copyOf(index)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.toArray(array: Array<T>): Array<T> {
    val thisSize = this.size
    if (thisSize == 0) {
        if (array.isNotEmpty()) {
            array[0] = null as T
        }
        return array
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null as T
        }
        return array
    }
    // Reuses the caller's array when it is large enough; otherwise reflection makes a new one of
    // the same component type.
    var result: Array<Any?> = if (thisSize > array.size) java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<Any?>
    else array as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result as Array<T>
            var newSize = (result.size * 3 + 1).ushr(1)
            if (newSize <= index) {
                // overflow
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // A new array is trimmed; the caller's array gets a null right after the last element,
            // for example at slot 3 when 3 elements fill a length-5 array.
            if (result !== array) return result.copyOf(index) as Array<T>
            array[index] = null as T
            return array
        }
    }
}
