package app.content;

import requestsigning.RequestSigner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class ObservableStore extends ViewModel {

    public final RequestSigner mutableState;
    public final RequestSigner state;
    public final CoroutineErrorHandler errorHandler;
    /** The same handler; view models of the checker node and files read it under this name. */
    public final CoroutineErrorHandler exceptionHandler;
    /** The same error stream; view models read it as errors or observable. */
    public final RequestSigner errors;
    public final RequestSigner observable;
    /** Events the screen posts to its model (item clicks and the like). */
    public final MutableLiveData<Object> events = new MutableLiveData<>();
    /** The same event stream; the files-tab models collect it as messages. */
    public final MutableLiveData<Object> messages = events;
    /** The context the files-tab models launch their repository work on. */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public ObservableStore() {
        // mutableState and state are the same RequestSigner object, so both see every emission.
        RequestSigner requestSigner = new RequestSigner();
        this.mutableState = requestSigner;
        this.state = requestSigner;
        // The handler receives this store before the constructor finishes, and only keeps the
        // reference.
        this.errorHandler = new CoroutineErrorHandler(this);
        this.exceptionHandler = this.errorHandler;
        this.errors = requestSigner;
        this.observable = requestSigner;
    }
}
