/*
 * Collects Disposable objects and disposes them together. When kind is 0 they are stored in an
 * open-addressed ObjectHashSet; otherwise they go in a LinkedList. add, remove and dispose check
 * the volatile disposed flag, then check it again under the instance lock before touching the
 * container, so only one dispose call takes the contents. Children are disposed outside the lock,
 * and non-fatal failures are gathered and rethrown after every child has been tried.
 */
package disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.errors.ErrorChecks;
import app.schedulers.ScheduledDisposable;
import app.ui.shared.CompositeException;
import app.util.ExceptionUtils;
import app.util.ObjectHashSet;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable {

    /**
     * 0 keeps the disposables in a hash set, any other value in a linked list.
     */
    public final int kind;

    /**
     * Null until the first add and again after dispose. It holds an ObjectHashSet for kind 0 and a
     * LinkedList otherwise, and is read or replaced only under the lock.
     */
    public Object disposables;

    /**
     * Volatile so the unlocked checks see a dispose made on another thread; nothing sets it back
     * to false.
     */
    public volatile boolean disposed;

    public CompositeDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Kind 0 handles the hash set and returns; kind 1 and every other value fall through to
        // the list handling after the switch.
        switch (kind) {
            case 0: {
                if (disposed) {
                    return;
                }
                ObjectHashSet set;
                List<Throwable> errors = null;
                // The flag is checked again because another thread may have disposed between the
                // first check and taking the lock. The container is detached here, so later adds
                // see the disposed state and the loop below runs without the lock.
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    ObjectHashSet table = (ObjectHashSet) disposables;
                    set = table;
                    disposables = null;
                }
                if (set == null) {
                    return;
                }
                // The backing array is scanned directly; null slots and non-Disposable entries
                // fail the instanceof test and are passed over, and a failing child does not stop
                // the others.
                for (Object o : set.elements) {
                    if (o instanceof Disposable) {
                        try {
                            ((Disposable) o).dispose();
                        } catch (Throwable ex) {
                            ErrorChecks.throwIfFatal(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                }
                // One failure is rethrown as a RuntimeException through ExceptionUtils; two or
                // more are wrapped together, so three failing children give one CompositeException
                // holding all three.
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionUtils.toRuntimeException(errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
                return;
            }
            case 1:
                break;
            default:
        }
        if (disposed) {
            return;
        }
        List<Disposable> set;
        List<Throwable> errors = null;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            List<Disposable> table = (LinkedList<Disposable>) disposables;
            set = table;
            disposables = null;
        }
        if (set == null) {
            return;
        }
        for (Object o : set) {
            try {
                ((Disposable) o).dispose();
            } catch (Throwable ex) {
                ErrorChecks.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionUtils.toRuntimeException(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Returns true when the argument was stored. If the container is already disposed, the
     * argument is disposed at once and false is returned.
     */
    public boolean add(Disposable disposable) {
        switch (kind) {
            case 0: {
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ObjectHashSet set = (ObjectHashSet) disposables;
                            // The set is created lazily. Additive operators bind tighter than the
                            // shift, so numberOfLeadingZeros(15) = 28 gives 1 << 4 = 16 slots,
                            // mask 15 and maxSize 0.75 × 16 = 12.
                            if (set == null) {
                                set = new ObjectHashSet();
                                // 16 slots with a 0.75 load factor
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                set.mask = capacity - 1;
                                set.maxSize = (int) (0.75F * capacity);
                                set.elements = new Object[capacity];
                                disposables = set;
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            }
            case 1:
                break;
            default:
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = (LinkedList<Disposable>) disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Removes without disposing; returns false when disposed, when nothing has been stored yet, or
     * when the item is absent.
     */
    public boolean remove(Disposable disposable) {
        switch (kind) {
            case 0: {
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ObjectHashSet set = (ObjectHashSet) disposables;
                            if (set != null) {
                                // Linear probing over the open-addressed table
                                Object[] elements = set.elements;
                                int mask = set.mask;
                                // The start slot comes from the hashCode multiplied by
                                // -1640531527, with its high 16 bits XORed into the low bits and
                                // the result masked; with mask 15, only the low 4 bits choose the
                                // slot.
                                int hash = disposable.hashCode() * -1640531527;
                                int index = (hash ^ hash >>> 16) & mask;
                                Object current = elements[index];
                                if (current != null) {
                                    // Probing steps one slot forward, wrapping through the mask,
                                    // until an equal entry is found or an empty slot shows the
                                    // item is absent. For example, index 15 with mask 15 moves
                                    // next to 0.
                                    while (!current.equals(disposable)) {
                                        index = index + 1 & mask;
                                        current = elements[index];
                                        if (current == null) {
                                            return false;
                                        }
                                    }
                                    set.removeEntry(index, mask, elements);
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 1:
                break;
            default:
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = (LinkedList<Disposable>) disposables;
                    if (set != null && set.remove(disposable)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The argument is disposed only when remove actually found it; an item not held here is left
     * as is and false is returned.
     */
    public boolean removeAndDispose(Disposable disposable) {
        switch (kind) {
            case 0: {
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            }
            case 1:
                break;
            default:
        }
        if (remove(disposable)) {
            ((ScheduledDisposable) disposable).dispose();
            return true;
        }
        return false;
    }
}
