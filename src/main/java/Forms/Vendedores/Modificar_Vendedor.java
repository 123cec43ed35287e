/*
 * Gives an existing seller, selected by user name, a new name and password. A click starts a
 * worker thread that asks for confirmation, puts the loader in place of the button, runs validar
 * and then the UPDATE, and ends with one result dialog. The members that validar fills are the
 * values the UPDATE sends, so validar must finish first on every attempt. The user name itself
 * never changes here; it only selects the row.
 */
package Forms.Vendedores;

import Clases.CRUD;
import Clases.Colores;
import Clases.Strings;

import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

/**
 * Form panel that gives a stored seller a new name and password. The steps run on a thread
 * started by modificar_vendedor, as in Registrar_Vendedor.
 */
public class Modificar_Vendedor extends javax.swing.JPanel {

    /**
     * Filled by validar; the UPDATE reads them after validar returns, so they hold the fields as
     * they were at the check, not any later edits.
     */
    private String nombre = "";
    private String usuario = "";
    private String contraseña = "";
    private javax.swing.JButton btnModificar;
    private javax.swing.JLabel lblConfirmacion;
    private javax.swing.JLabel lblContraseña;
    private javax.swing.JLabel lblGif;
    private javax.swing.JLabel lblNombre;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JLabel lblUsuario;
    private javax.swing.JPasswordField txtConfirmacion;
    private javax.swing.JPasswordField txtContraseña;
    private javax.swing.JTextField txtNombre;
    private javax.swing.JTextField txtUsuario;

    public Modificar_Vendedor() {
        initComponents();
        diseñar_form();
    }

    private void diseñar_form(){
        this.setBackground(Colores.fondo_primario_claro);
        lblTitulo.setText(Strings.modificar_vendedor);
        lblUsuario.setText(Strings.usuario_vendedor);
        lblNombre.setText(Strings.nombre_vendedor);
        lblContraseña.setText(Strings.contraseña);
        lblConfirmacion.setText(Strings.contraseña_confirmacion);
        btnModificar.setText(Strings.modificar_vendedor);
        btnModificar.setBackground(Colores.fondo_botones);
        btnModificar.setForeground(Colores.texto_botones);
        // The loader starts hidden, and mostrar_loading swaps it with the button.
        lblGif.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        lblTitulo = new javax.swing.JLabel();
        lblUsuario = new javax.swing.JLabel();
        txtUsuario = new javax.swing.JTextField();
        lblNombre = new javax.swing.JLabel();
        txtNombre = new javax.swing.JTextField();
        lblContraseña = new javax.swing.JLabel();
        txtContraseña = new javax.swing.JPasswordField();
        lblConfirmacion = new javax.swing.JLabel();
        txtConfirmacion = new javax.swing.JPasswordField();
        btnModificar = new javax.swing.JButton();
        lblGif = new javax.swing.JLabel();

        lblTitulo.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        lblUsuario.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        txtUsuario.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblNombre.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        txtNombre.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblContraseña.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        txtContraseña.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblConfirmacion.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        txtConfirmacion.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N

        btnModificar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnModificarActionPerformed(evt);
            }
        });

        lblGif.setHorizontalAlignment(SwingConstants.CENTER);
        // The panel cannot be built unless /Images/loader.gif is on the classpath.
        lblGif.setIcon(new ImageIcon(getClass().getResource("/Images/loader.gif")));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The second parallel group is created not resizable, so the resizable text fields stretch
        // to its width, which comes from the widest preferred size and is at least the 200 pixels
        // of txtUsuario.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(30, 30, 30)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lblTitulo)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(lblUsuario)
                                .addComponent(lblNombre)
                                .addComponent(lblContraseña)
                                .addComponent(lblConfirmacion))
                            .addGap(50, 50, 50)
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtNombre)
                                .addComponent(txtContraseña)
                                .addComponent(txtConfirmacion)
                                .addComponent(btnModificar)
                                .addComponent(lblGif))))
                    .addContainerGap(30, Short.MAX_VALUE))
        );
        // Each label and field pair shares a baseline row, with the platform's related gap between
        // rows.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(21, 21, 21)
                    .addComponent(lblTitulo)
                    .addGap(21, 21, 21)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblUsuario)
                        .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblNombre)
                        .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblContraseña)
                        .addComponent(txtContraseña, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblConfirmacion)
                        .addComponent(txtConfirmacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(btnModificar)
                    .addComponent(lblGif)
                    .addContainerGap(30, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    private void btnModificarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnModificarActionPerformed
        // A new thread per click keeps the EDT free; the worker then blocks on each dialog it asks
        // for.
        new modificar_vendedor().show();
    }//GEN-LAST:event_btnModificarActionPerformed

    //Clase interna para modificar un vendedor sin afectar el EDT
    public class modificar_vendedor implements Runnable {

        public void show() {
            (new Thread(this)).start();
        }

        public void run() {
            // Any answer but YES, including closing the dialog, ends the run with nothing changed.
            int reply = Clases.Vista.confirmar(Strings.confirmar_modificar_vendedor, Strings.ventana_informacion_titulo);
            if (reply == JOptionPane.YES_OPTION) {
                // The button is hidden before validar reads the fields, so a second click cannot
                // start another update while the checks run.
                mostrar_loading(true);
                try {
                    String error = validar();
                    // The UPDATE is skipped when validar reported an error. The arguments go as
                    // name, password, user, which matches the SET placeholders and then the WHERE
                    // key; 0 rows changed becomes the generic error.
                    if (error == null && CRUD.modificar_vendedor(nombre, contraseña, usuario) == 0)
                        error = Strings.error_desconocido;
                    // Reached on both the error path and the success path of the try, so the
                    // button comes back before the result dialog appears.
                    mostrar_loading(false);
                    if (error == null) {
                        // Only the two password fields are emptied on success; the user and the
                        // name stay, so the same seller can be changed again.
                        Clases.Vista.en_edt(() -> {
                            txtContraseña.setText("");
                            txtConfirmacion.setText("");
                        });
                        Clases.Vista.mensaje_informacion(Strings.vendedor_modificado, Strings.ventana_informacion_titulo);
                    } else
                        Clases.Vista.mensaje_error(error, Strings.titulo_error_vendedor);
                } catch (InterruptedException | IOException | SQLException | ClassNotFoundException ex) {
                    // Checked failures from the ping or from JDBC land here; the loader is hidden
                    // first, then the exception is logged and a generic message is shown.
                    mostrar_loading(false);
                    Logger.getLogger(Modificar_Vendedor.class.getName()).log(Level.SEVERE, null, ex);
                    Clases.Vista.mensaje_error(Strings.error_desconocido, Strings.titulo_error_vendedor);
                }//fin modificar vendedor try catch
            }//fin reply yes_no if
        }//fin metodo run
    }//fin clase interna

    /**
     * Copies the fields and checks them in order; returns the message of the first that fails, or
     * null when the seller can be modified.
     */
    private String validar() throws IOException, InterruptedException, SQLException, ClassNotFoundException {
        // The confirmation is needed only for the comparison, so it lives in a local array that
        // the lambda can write instead of in a member.
        String[] confirmacion = new String[1];
        // All four reads happen in one EDT task, so the copies come from the same moment.
        Clases.Vista.en_edt(() -> {
            nombre = txtNombre.getText();
            usuario = txtUsuario.getText();
            contraseña = new String(txtContraseña.getPassword());
            confirmacion[0] = new String(txtConfirmacion.getPassword());
        });
        // No trimming is done, so a field holding only spaces counts as filled.
        if (nombre.isEmpty() || usuario.isEmpty() || contraseña.isEmpty() || confirmacion[0].isEmpty())
            return Strings.campos_vacios;
        // An exact, case-sensitive comparison; it runs before any network step, so a mismatch
        // never triggers a ping.
        if (!contraseña.equals(confirmacion[0]))
            return Strings.contraseñas_distintas;
        // Example: with all fields filled and the passwords equal but the host not answering, the
        // result is sin_internet and existe_usuario is never called.
        if (!CRUD.conexion_internet())
            return Strings.sin_internet;
        // The user must already exist, which is the opposite of the register form's check.
        if (!CRUD.existe_usuario(usuario))
            return Strings.usuario_inexistente;
        return null;
    }//fin validar

    public void mostrar_loading(boolean show){
        Clases.Vista.en_edt(() -> {
            // The button and the loader never show together.
            btnModificar.setVisible(!show);
            lblGif.setVisible(show);
        });
    }
}//fin clase Modificar_Vendedor
