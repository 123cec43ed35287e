/*
 * Wraps JOptionPane dialogs so that worker threads can show them. Every call goes through en_edt,
 * which runs the dialog on the event dispatch thread and blocks the caller until it returns.
 */
package Clases;

import java.lang.reflect.InvocationTargetException;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Mensajes al usuario, en dialogos sin ventana padre. Se pueden llamar desde cualquier hilo: el
 * dialogo se muestra en el EDT y el hilo que llama espera a que se cierre.
 */
public class Vista {

    public static void mensaje_informacion(String mensaje, String titulo) {
        en_edt(() -> JOptionPane.showMessageDialog(null, mensaje, titulo, JOptionPane.INFORMATION_MESSAGE));
    }//fin mensaje_informacion

    public static void mensaje_error(String mensaje, String titulo) {
        en_edt(() -> JOptionPane.showMessageDialog(null, mensaje, titulo, JOptionPane.ERROR_MESSAGE));
    }//fin mensaje_error

    //Pregunta si o no; devuelve la respuesta de JOptionPane
    public static int confirmar(String mensaje, String titulo) {
        // A one-element array carries the answer out of the lambda, because a lambda cannot assign
        // a local variable; invokeAndWait ensures it is set before it is read.
        int[] respuesta = new int[1];
        en_edt(() -> respuesta[0] = JOptionPane.showConfirmDialog(null, mensaje, titulo, JOptionPane.YES_NO_OPTION));
        return respuesta[0];
    }//fin confirmar

    //Ejecuta la tarea en el EDT y espera a que termine, para que los hilos de trabajo no toquen Swing
    public static void en_edt(Runnable tarea) {
        // invokeAndWait throws when called on the EDT itself, so there the task runs directly.
        if (SwingUtilities.isEventDispatchThread()) {
            tarea.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(tarea);
        } catch (InterruptedException | InvocationTargetException ex) {
            // An interruption while waiting, or an exception thrown inside the task, reaches the
            // caller as an unchecked IllegalStateException.
            throw new IllegalStateException(ex);
        }
    }//fin en_edt
}//fin clase Vista
