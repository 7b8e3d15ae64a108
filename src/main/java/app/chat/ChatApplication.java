/*
 * Application base that creates one Repository in onCreate, right after the parent's setup, and
 * exposes it through a null-checked setter and a getter.
 */
package app.chat;

import com.example.chatgpt.retrofit.repository.Repository;

import application.EngineApplication;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatApplication extends EngineApplication {
    public Repository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        setRepository(new Repository());
    }

    public final void setRepository(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "<set-?>");
        this.repository = repository;
    }

    /**
     * Calling this before onCreate has set the field throws UninitializedPropertyAccessException;
     * the trailing throw null is never reached.
     */
    public final Repository getRepository() {
        Repository repository = this.repository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }
}
