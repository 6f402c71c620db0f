// Stand-in for androidx.collection's MutableScatterSet: the code only tells the set itself from its elements.
package androidx.collection

/**
 * This stub has no members, unlike androidx.collection's MutableScatterSet, which can add, remove
 * and test elements.
 */
class MutableScatterSet<E>
