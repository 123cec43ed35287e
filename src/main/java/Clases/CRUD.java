/*
 * Reads the database settings once from a classpath properties file into a shared static
 * Properties, then uses them to ping the host and to open a new MariaDB connection on each call.
 * The seller operations all go through conectar, and the three writes go through actualizar, which
 * binds every value as a string parameter in order. Each method opens and closes its own
 * connection with try-with-resources, so no connection is shared between calls or threads.
 */
package Clases;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Operaciones sobre la tabla vendedores de MariaDB. Los datos de conexion se leen de
 * /conexion.properties.
 */
public class CRUD {

    /**
     * Filled by the static block below when CRUD is first used, then read for host, puerto,
     * base_datos, usuario and clave.
     */
    private static final Properties conexion = new Properties();

    static {
        try (InputStream in = CRUD.class.getResourceAsStream("/conexion.properties")) {
            conexion.load(in);
        } catch (IOException ex) {
            // An IOException while reading is rethrown unchecked, which aborts the initialization
            // of CRUD.
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Hace un ping al servidor de la base de datos; true si contesto.
     */
    public static boolean conexion_internet() throws IOException, InterruptedException {
        // Sends one echo request and waits up to two seconds for a reply; the output is discarded,
        // and only the exit code counts, 0 meaning an answer came back.
        Process ping = new ProcessBuilder("ping", "-c", "1", "-W", "2", conexion.getProperty("host"))
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        return ping.waitFor() == 0;
    }//fin conexion_internet

    public static boolean existe_usuario(String usuario) throws SQLException, ClassNotFoundException {
        try (Connection con = conectar();
                PreparedStatement ps = con.prepareStatement("SELECT 1 FROM vendedores WHERE usuario = ?")) {
            ps.setString(1, usuario);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        }
    }//fin existe_usuario

    public static int insertar_vendedor(String nombre, String contraseña, String usuario) throws SQLException, ClassNotFoundException {
        return actualizar("INSERT INTO vendedores (nombre, contraseña, usuario) VALUES (?, ?, ?)", nombre, contraseña, usuario);
    }//fin insertar_vendedor

    public static int modificar_vendedor(String nombre, String contraseña, String usuario) throws SQLException, ClassNotFoundException {
        // Values bind in the order given, so usuario fills the WHERE placeholder and only nombre
        // and contraseña change.
        return actualizar("UPDATE vendedores SET nombre = ?, contraseña = ? WHERE usuario = ?", nombre, contraseña, usuario);
    }//fin modificar_vendedor

    public static int eliminar_vendedor(String usuario) throws SQLException, ClassNotFoundException {
        return actualizar("DELETE FROM vendedores WHERE usuario = ?", usuario);
    }//fin eliminar_vendedor

    /**
     * Ejecuta un INSERT, UPDATE o DELETE con los valores como parametros; devuelve las filas
     * afectadas.
     */
    private static int actualizar(String sql, String... valores) throws SQLException, ClassNotFoundException {
        // Parameter i + 1 gets valores[i] because JDBC counts parameters from 1; the number of
        // values must equal the number of ? marks in sql.
        try (Connection con = conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setString(i + 1, valores[i]);
            }
            return ps.executeUpdate();
        }
    }//fin actualizar

    private static Connection conectar() throws SQLException, ClassNotFoundException {
        Class.forName("org.mariadb.jdbc.Driver");
        String url = "jdbc:mariadb://" + conexion.getProperty("host") + ":" + conexion.getProperty("puerto")
                + "/" + conexion.getProperty("base_datos");
        return DriverManager.getConnection(url, conexion.getProperty("usuario"), conexion.getProperty("clave"));
    }//fin conectar
}//fin clase CRUD
