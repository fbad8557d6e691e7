/*
 * Sequence whose elements come from an ElementProducer; the constructor used sets mode, which
 * picks the iterator type each pass uses.
 */
package sequence;

import backup.BackupContinuation;
import collectionutil.ElementProducer;
import collectionutil.ProducerIterator;
import iterators.SequenceIterator;

import java.util.Iterator;

public final class ProducerSequence implements ElementSequence {
    public final ElementProducer producer;
    public final int mode;

    /**
     * Sets mode 0, so iterator() returns a SequenceIterator; the backup argument is not stored.
     */
    public ProducerSequence(ElementProducer producer, BackupContinuation backup) {
        this.mode = 0;
        SequenceDefaults defaults = SequenceDefaults.INSTANCE;
        this.producer = producer;
    }

    @Override // sequence.ElementSequence
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new ProducerIterator(this);
        }
    }

    /**
     * Sets mode 1, so iterator() returns a ProducerIterator.
     */
    public ProducerSequence(ElementProducer producer) {
        this.mode = 1;
        this.producer = producer;
    }
}
