/*
 * Tests the rv, mv and ev forms of one Vendedores instance from end to end. escribir fills their
 * text fields, and enviar presses a button, answers Yes to the confirmation and returns the next
 * dialog's message. fila then reads the vendedores table directly through CRUD's private
 * connection. cambios_en_edt verifies that the form changes a field exactly once, on the EDT,
 * while handling the submit. borrar deletes USUARIO after every test, so each test starts without
 * that row.
 */
package Forms;

import static Forms.MenusTest.campo;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.fail;

import Clases.CRUD;
import Clases.Strings;
import Forms.Vendedores.Vendedores;
import java.awt.Window;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The seller forms as Vendedores creates them, against the MariaDB of conexion.properties.
 */
class VendedoresTest {

    /**
     * Every test writes under this one username. Without the cleanup, a row left by one test would
     * make a later registration report usuario_existente.
     */
    private static final String USUARIO = "prueba_vendedor";
    private final Vendedores vendedores = new Vendedores();

    @AfterEach
    void borrar() throws Exception {
        // @AfterEach runs even when the test failed, so a half-finished test still removes its
        // row.
        CRUD.eliminar_vendedor(USUARIO);
    }

    @Test
    void registrar_guarda_el_vendedor() throws Exception {
        Object rv = campo(vendedores, "rv");
        escribir(rv, "txtNombre", "Ana Pérez", "txtUsuario", USUARIO, "txtContraseña", "clave", "txtConfirmacion", "clave");
        // The listener is attached after escribir, so only text changes the form makes during the
        // submit are recorded, not the test's own setText calls.
        List<Boolean> enEdt = cambios_en_edt(rv, "txtUsuario");
        assertEquals(Strings.vendedor_agregado, enviar(rv, "btnAgregar"));
        assertArrayEquals(new String[]{"Ana Pérez", "clave"}, fila());
        // Exactly one change, made on the EDT. A second change, or one made off the EDT, fails the
        // test.
        assertEquals(List.of(true), enEdt);
    }

    @Test
    void registrar_rechaza_campos_vacios_contraseñas_distintas_y_usuario_repetido() throws Exception {
        Object rv = campo(vendedores, "rv");
        // txtConfirmacion is left empty, which must be rejected before anything is stored.
        escribir(rv, "txtNombre", "Ana", "txtUsuario", USUARIO, "txtContraseña", "clave");
        assertEquals(Strings.campos_vacios, enviar(rv, "btnAgregar"));
        assertNull(fila());

        // Only the confirmation is typed here. This relies on the previous rejection having kept
        // the name, user and password text; otherwise the result would again be campos_vacios.
        escribir(rv, "txtConfirmacion", "otra");
        assertEquals(Strings.contraseñas_distintas, enviar(rv, "btnAgregar"));
        // Concatenating the two fields gives "" only if both password fields were cleared.
        assertEquals("", texto(rv, "txtContraseña") + texto(rv, "txtConfirmacion"));
        assertNull(fila());

        CRUD.insertar_vendedor("Otro", "suya", USUARIO);
        // Both passwords are retyped because the mismatch cleared them. A row with the same
        // usuario now already exists.
        escribir(rv, "txtContraseña", "clave", "txtConfirmacion", "clave");
        assertEquals(Strings.usuario_existente, enviar(rv, "btnAgregar"));
        assertEquals("", texto(rv, "txtUsuario"));
        // The existing row must keep its original nombre and contraseña.
        assertArrayEquals(new String[]{"Otro", "suya"}, fila());
    }

    @Test
    void modificar_cambia_nombre_y_contraseña() throws Exception {
        // The row is inserted directly so the form has a stored seller to update.
        CRUD.insertar_vendedor("Ana", "clave", USUARIO);
        Object mv = campo(vendedores, "mv");
        escribir(mv, "txtUsuario", USUARIO, "txtNombre", "Ana María", "txtContraseña", "nueva", "txtConfirmacion", "nueva");
        List<Boolean> enEdt = cambios_en_edt(mv, "txtContraseña");
        assertEquals(Strings.vendedor_modificado, enviar(mv, "btnModificar"));
        assertArrayEquals(new String[]{"Ana María", "nueva"}, fila());
        assertEquals(List.of(true), enEdt);
    }

    @Test
    void eliminar_borra_el_vendedor() throws Exception {
        CRUD.insertar_vendedor("Ana", "clave", USUARIO);
        Object ev = campo(vendedores, "ev");
        escribir(ev, "txtUsuario", USUARIO);
        List<Boolean> enEdt = cambios_en_edt(ev, "txtUsuario");
        assertEquals(Strings.vendedor_eliminado, enviar(ev, "btnEliminar"));
        assertNull(fila());
        assertEquals(List.of(true), enEdt);
    }

    @Test
    void modificar_y_eliminar_rechazan_un_usuario_no_guardado() throws Exception {
        Object ev = campo(vendedores, "ev");
        // With an empty usuario field the form must answer campos_vacios.
        assertEquals(Strings.campos_vacios, enviar(ev, "btnEliminar"));
        escribir(ev, "txtUsuario", USUARIO);
        assertEquals(Strings.usuario_inexistente, enviar(ev, "btnEliminar"));

        Object mv = campo(vendedores, "mv");
        escribir(mv, "txtUsuario", USUARIO, "txtNombre", "Ana", "txtContraseña", "clave", "txtConfirmacion", "clave");
        assertEquals(Strings.usuario_inexistente, enviar(mv, "btnModificar"));
        // A modification for an unknown user must not create the row.
        assertNull(fila());
    }

    /** Fills the named text fields of a form: name, text, name, text... */
    private static void escribir(Object form, String... camposYTextos) throws Exception {
        // Arguments come in pairs, so an odd count throws ArrayIndexOutOfBoundsException on i + 1.
        for (int i = 0; i < camposYTextos.length; i += 2) {
            ((JTextComponent) campo(form, camposYTextos[i])).setText(camposYTextos[i + 1]);
        }
    }

    /** Records, for each later change of the field's text, whether it was made on the EDT. */
    private static List<Boolean> cambios_en_edt(Object form, String nombre) throws Exception {
        // The list is thread-safe because the listener may add to it from the EDT while the test
        // thread reads it.
        List<Boolean> enEdt = new CopyOnWriteArrayList<>();
        ((JTextComponent) campo(form, nombre)).getDocument().addUndoableEditListener(e -> enEdt.add(SwingUtilities.isEventDispatchThread()));
        return enEdt;
    }

    private static String texto(Object form, String nombre) throws Exception {
        return ((JTextComponent) campo(form, nombre)).getText();
    }

    /** Presses the button, answers Yes to the confirmation and returns the message that follows. */
    private static String enviar(Object form, String boton) throws Exception {
        ((JButton) campo(form, boton)).doClick();
        // The first dialog is the confirmation. The second is the result message, whose text is
        // returned.
        responder();
        return responder();
    }

    /** Waits for the showing option dialog, closes it with Yes (or OK) and returns its message. */
    private static String responder() throws Exception {
        // Polls up to 200 times, 50 ms apart, so about 10 seconds, for a dialog to appear.
        for (int intento = 0; intento < 200; intento++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog dialogo && w.isShowing()) {
                    // Assumes the dialog was built by JOptionPane, which places the option pane as
                    // the first component of the content pane.
                    JOptionPane panel = (JOptionPane) dialogo.getContentPane().getComponent(0);
                    // Setting the value on the EDT makes JOptionPane's dialog close. YES_OPTION
                    // equals OK_OPTION, so plain message dialogs close too.
                    SwingUtilities.invokeAndWait(() -> panel.setValue(JOptionPane.YES_OPTION));
                    while (w.isShowing()) {
                        Thread.sleep(20);
                    }
                    return String.valueOf(panel.getMessage());
                }
            }
            Thread.sleep(50);
        }
        // fail always throws; the return only satisfies the compiler.
        return fail("no dialog was shown");
    }

    /** The stored nombre and contraseña of USUARIO, or null when no row holds it. */
    private static String[] fila() throws Exception {
        // conectar is invoked with a null receiver, so it must be a static method of CRUD.
        Method conectar = CRUD.class.getDeclaredMethod("conectar");
        conectar.setAccessible(true);
        try (Connection con = (Connection) conectar.invoke(null);
                PreparedStatement ps = con.prepareStatement("SELECT nombre, contraseña FROM vendedores WHERE usuario = ?")) {
            ps.setString(1, USUARIO);
            ResultSet rs = ps.executeQuery();
            // Only the first matching row is read.
            return rs.next() ? new String[]{rs.getString(1), rs.getString(2)} : null;
        }
    }
}
