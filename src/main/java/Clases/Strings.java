/*
 * Holds every text that the seller forms put on labels, buttons and dialogs, as public static
 * fields read when a form is built or a dialog is shown.
 */
package Clases;

/**
 * Textos que muestran los formularios.
 */
public class Strings {
    public static String agregar_vendedor = "Agregar vendedor";
    public static String modificar_vendedor = "Modificar vendedor";
    public static String eliminar_vendedor = "Eliminar vendedor";
    public static String nombre_vendedor = "Nombre";
    public static String usuario_vendedor = "Usuario";
    public static String contraseña = "Contraseña";
    public static String contraseña_confirmacion = "Confirmar contraseña";
    /**
     * The three confirmar_ texts are shown by Vista.confirmar before any check runs, and only a
     * YES answer lets the operation go on.
     */
    public static String confirmar_insertar_vendedor = "¿Desea agregar este vendedor?";
    public static String confirmar_modificar_vendedor = "¿Desea modificar este vendedor?";
    public static String confirmar_eliminar_vendedor = "¿Desea eliminar este vendedor?";
    public static String ventana_informacion_titulo = "Información";
    public static String vendedor_agregado = "El vendedor se agregó correctamente";
    public static String vendedor_modificado = "El vendedor se modificó correctamente";
    public static String vendedor_eliminado = "El vendedor se eliminó correctamente";
    /**
     * Shown both when a write affects zero rows and when a form catches a checked exception from
     * the ping or the database.
     */
    public static String error_desconocido = "Ocurrió un error inesperado, intente de nuevo";
    public static String titulo_error_vendedor = "Error en vendedor";
    /**
     * usuario_existente is used only by the register form, while usuario_inexistente is used by
     * the modify and delete forms.
     */
    public static String usuario_existente = "El usuario ya existe, escriba otro";
    public static String usuario_inexistente = "El usuario no existe";
    public static String sin_internet = "No hay conexión con la base de datos";
    public static String contraseñas_distintas = "Las contraseñas no coinciden";
    public static String campos_vacios = "Llene todos los campos";
}//fin clase Strings
