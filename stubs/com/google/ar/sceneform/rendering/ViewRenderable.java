// Stand-in for Sceneform's ViewRenderable (no renderer here): a blank renderable; the build
// future completes at once (or fails at once without a view, as the real builder does).
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private ViewRenderable() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;

        public Builder setView(Context context, View view) {
            this.view = view;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            if (view == null) {
                CompletableFuture<ViewRenderable> failed = new CompletableFuture<>();
                failed.completeExceptionally(new IllegalStateException("ViewRenderable needs a view"));
                return failed;
            }
            return CompletableFuture.completedFuture(new ViewRenderable());
        }
    }
}
