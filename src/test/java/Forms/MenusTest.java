/*
 * Checks that the Ventas and Vendedores menus each show exactly one content panel for the label
 * last clicked and highlight only that label. campo reads private fields by reflection, so the
 * test depends on the exact field names. raton calls the label's mouse listeners directly on the
 * test thread instead of posting events to the AWT queue. probar_menu ties the two together: it
 * hovers, clicks and leaves each label, then scans pnlContenedor's children.
 */
package Forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import Clases.Colores;
import Forms.Vendedores.Vendedores;
import Forms.Ventas.Ventas;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

class MenusTest {

    @Test
    void ventas_muestra_el_panel_de_cada_etiqueta() throws Exception {
        // Labels and panels are paired by index: clicking btnVD must show vd, btnSA must show sa,
        // and btnAP must show ap.
        probar_menu(new Ventas(), new String[]{"btnVD", "btnSA", "btnAP"}, new String[]{"vd", "sa", "ap"});
    }

    @Test
    void vendedores_muestra_el_panel_de_cada_etiqueta() throws Exception {
        probar_menu(new Vendedores(), new String[]{"btnRegistrar", "btnModificar", "btnEliminar"}, new String[]{"rv", "mv", "ev"});
    }

    /**
     * Clicks the labels in the order 2nd, 3rd, 1st. Before each click the pointer passes over the
     * label, which darkens it only while it is over it.
     */
    private static void probar_menu(JPanel menu, String[] etiquetas, String[] paneles) throws Exception {
        JPanel contenedor = (JPanel) campo(menu, "pnlContenedor");
        Object pnlMenu = campo(menu, "pnlMenu");
        // Starting at index 1 and ending at 0 means every click switches away from a panel that
        // was already showing. This also covers the first label after the others have been used.
        for (int i : new int[]{1, 2, 0}) {
            JLabel etiqueta = (JLabel) campo(menu, etiquetas[i]);
            raton(etiqueta, MouseEvent.MOUSE_ENTERED);
            assertEquals(Colores.fondo_primario_oscuro, etiqueta.getBackground());
            raton(etiqueta, MouseEvent.MOUSE_EXITED);
            assertEquals(Colores.fondo_primario, etiqueta.getBackground());
            raton(etiqueta, MouseEvent.MOUSE_CLICKED);
            // Leaving after the click checks that the exit handler does not undo the selection:
            // the clicked label must stay dark once the pointer is gone.
            raton(etiqueta, MouseEvent.MOUSE_EXITED);

            Component visible = null;
            int visibles = 0;
            for (Component c : contenedor.getComponents()) {
                // pnlMenu is skipped because it stays visible alongside the content. Every other
                // visible child is counted, so a stale panel left visible makes visibles greater
                // than 1.
                if (c.isVisible() && c != pnlMenu) {
                    visible = c;
                    visibles++;
                }
            }
            assertEquals(1, visibles);
            assertSame(campo(menu, paneles[i]), visible);
            for (int j = 0; j < etiquetas.length; j++) {
                JLabel otra = (JLabel) campo(menu, etiquetas[j]);
                // The clicked label must have the dark background and clicked text colour, and
                // every other label must be back to the plain colours.
                assertEquals(j == i ? Colores.fondo_primario_oscuro : Colores.fondo_primario, otra.getBackground());
                assertEquals(j == i ? Colores.texto_botones_clicked : Colores.texto_botones, otra.getForeground());
            }
        }
    }

    private static void raton(JLabel etiqueta, int id) {
        // Arguments are: when 0, modifiers 0, x 1, y 1, clickCount 1 and no popup trigger.
        MouseEvent evento = new MouseEvent(etiqueta, id, 0, 0, 1, 1, 1, false);
        for (MouseListener l : etiqueta.getMouseListeners()) {
            switch (id) {
                case MouseEvent.MOUSE_ENTERED -> l.mouseEntered(evento);
                case MouseEvent.MOUSE_EXITED -> l.mouseExited(evento);
                // Any id other than enter or exit is delivered as a click.
                default -> l.mouseClicked(evento);
            }
        }
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses. An unknown name
     * throws NoSuchFieldException, which fails the test. VendedoresTest reuses this helper.
     */
    static Object campo(Object objeto, String nombre) throws Exception {
        Field f = objeto.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(objeto);
    }
}
