package Clases;

import javax.swing.JOptionPane;

/**
 * Mensajes al usuario, en dialogos sin ventana padre.
 */
public class Vista {

    public static void mensaje_informacion(String mensaje, String titulo) {
        JOptionPane.showMessageDialog(null, mensaje, titulo, JOptionPane.INFORMATION_MESSAGE);
    }//fin mensaje_informacion

    public static void mensaje_error(String mensaje, String titulo) {
        JOptionPane.showMessageDialog(null, mensaje, titulo, JOptionPane.ERROR_MESSAGE);
    }//fin mensaje_error
}//fin clase Vista
