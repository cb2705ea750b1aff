// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

/**
 * Events about a screen.
 */
public class ScreenEvent {

    private final Screen screen;

    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return this.screen;
    }

    /**
     * A screen setting up its widgets.
     */
    public static class Init extends ScreenEvent {

        public Init(Screen screen) {
            super(screen);
        }

        public void addListener(AbstractWidget listener) {
            getScreen().addRenderableWidget(listener);
        }

        /**
         * After the screen's own init.
         */
        public static class Post extends Init {

            public Post(Screen screen) {
                super(screen);
            }
        }
    }
}
