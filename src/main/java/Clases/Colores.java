/*
 * Shared colour values that the forms read while they build themselves; the fields are public and
 * not final, so reassigning one changes only forms built afterwards.
 */
package Clases;

import java.awt.Color;

/**
 * Colores de la interfaz. Los paneles llevan texto_botones_clicked de fondo; el menu usa
 * fondo_primario, y la opcion seleccionada fondo_primario_oscuro con texto_botones_clicked.
 */
public class Colores {
    public static Color fondo_primario = new Color(227, 159, 159);
    public static Color fondo_primario_oscuro = new Color(162, 60, 60);
    public static Color fondo_primario_claro = new Color(246, 222, 222);
    public static Color fondo_botones = new Color(227, 159, 159);
    public static Color texto_botones = new Color(0, 0, 0);
    public static Color texto_botones_clicked = new Color(254, 254, 254);
}//fin clase Colores
