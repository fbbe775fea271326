package soltaBex;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Drives the programs' windows from a test: runs actions on the event thread, answers the
 * message dialogs they open and reads their components.
 */
public final class SwingDriver
{
    private SwingDriver()
    {
    }

    /**
     * Runs the action on the event thread, holding lock while it runs when lock is not null, so
     * that a polling pass synchronized on it cannot start in between. Every message dialog the
     * action opens is closed with OK; their messages come back joined by new lines, "" for none.
     */
    public static String act(Object lock, Runnable action) throws Exception
    {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // invokeLater, not invokeAndWait: this thread must keep looping to answer modal dialogs,
        // or the action would wait on them forever.
        EventQueue.invokeLater(() ->
        {
            try
            {
                if (lock == null)
                {
                    action.run();
                }
                else
                {
                    synchronized (lock)
                    {
                        action.run();
                    }
                }
            }
            catch (Throwable t)
            {
                failure.set(t);
            }
            finally
            {
                // Set in finally, so the loop also ends when the action throws. The failure is
                // then thrown on the test thread.
                done.set(true);
            }
        });
        // An identity set, so a pane that stays showing for a few more turns is answered once.
        Set<JOptionPane> answered = Collections.newSetFromMap(new IdentityHashMap<>());
        StringBuilder messages = new StringBuilder();
        // An action still running after 20 seconds fails the test.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.get())
        {
            if (System.currentTimeMillis() > deadline)
            {
                throw new AssertionError("the action did not end");
            }
            for (Window window : Window.getWindows())
            {
                if (window instanceof JDialog && window.isShowing())
                {
                    for (JOptionPane pane : all(window, JOptionPane.class))
                    {
                        if (answered.add(pane))
                        {
                            messages.append(messages.length() == 0 ? "" : "\n").append(pane.getMessage());
                            // Setting the value on the event thread closes the dialog and lets the
                            // blocked action go on.
                            EventQueue.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
                        }
                    }
                }
            }
            Thread.sleep(10);
        }
        if (failure.get() != null)
        {
            throw new AssertionError(failure.get());
        }
        return messages.toString();
    }

    /**
     * Clicks the button as act does.
     */
    public static String click(Object lock, AbstractButton button) throws Exception
    {
        return act(lock, button::doClick);
    }

    public static <T> T onEdt(Callable<T> task) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
        act(null, () ->
        {
            try
            {
                result.set(task.call());
            }
            catch (Exception ex)
            {
                // Runnable cannot throw checked exceptions. act turns this into an AssertionError.
                throw new IllegalStateException(ex);
            }
        });
        return result.get();
    }

    public static void setText(JTextComponent field, String text) throws Exception
    {
        // On the event thread, so document listeners run there as they would for typing.
        act(null, () -> field.setText(text));
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException
    {
        long deadline = System.currentTimeMillis() + 15000;
        // The condition is checked on the calling thread. It fails with what was awaited after 15
        // seconds.
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > deadline)
            {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Every component of the type inside root, in the order they were added.
     */
    public static <T> List<T> all(Container root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        // Depth first, each parent before its own children.
        for (Component child : root.getComponents())
        {
            if (type.isInstance(child))
            {
                found.add(type.cast(child));
            }
            if (child instanceof Container)
            {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    /**
     * The text fields inside root with the given name, in the order they were added.
     */
    public static List<JTextField> namedFields(Container root, String name)
    {
        List<JTextField> fields = all(root, JTextField.class);
        fields.removeIf(f -> !name.equals(f.getName()));
        return fields;
    }

    /**
     * The showing frame that holds a component of the given type. It is looked for on the event
     * thread, so that what the event thread built is seen whole.
     */
    public static Frame showingFrame(Class<?> type)
    {
        AtomicReference<Frame> found = new AtomicReference<>();
        try
        {
            EventQueue.invokeAndWait(() ->
            {
                for (Frame frame : Frame.getFrames())
                {
                    // When several showing frames match, the last one found is kept.
                    if (frame.isShowing() && (type.isInstance(frame) || !all(frame, type).isEmpty()))
                    {
                        found.set(frame);
                    }
                }
            });
        }
        catch (Exception ex)
        {
            throw new IllegalStateException(ex);
        }
        return found.get();
    }

    /**
     * A private field of a window, such as one of its components.
     */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException
    {
        // Only fields declared in the owner's own class are found; otherwise NoSuchFieldException
        // is thrown.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked, so a wrong type shows up as ClassCastException at the caller.
        return (T) field.get(owner);
    }
}
