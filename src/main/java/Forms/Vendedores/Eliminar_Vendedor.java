/*
 * Deletes a seller chosen by user name. A click starts a worker thread that asks for confirmation,
 * puts the loader in place of the button, runs validar and then the DELETE, and ends with one
 * result dialog. validar fills the usuario member that the DELETE later reads, and a delete that
 * touches zero rows is reported like any other failure. All Swing access from the worker goes
 * through Vista, so the thread blocks on every dialog.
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
import javax.swing.SwingConstants;

/**
 * Form panel that deletes a stored seller by its usuario. The steps run on a thread started by
 * eliminar_vendedor, as in Registrar_Vendedor.
 */
public class Eliminar_Vendedor extends javax.swing.JPanel {

    /**
     * Copy of the user field, made by validar on the EDT; the delete reads this copy, not the text
     * field.
     */
    private String usuario = "";
    private javax.swing.JButton btnEliminar;
    private javax.swing.JLabel lblGif;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JLabel lblUsuario;
    private javax.swing.JTextField txtUsuario;

    public Eliminar_Vendedor() {
        initComponents();
        diseñar_form();
    }

    private void diseñar_form(){
        this.setBackground(Colores.fondo_primario_claro);
        lblTitulo.setText(Strings.eliminar_vendedor);
        lblUsuario.setText(Strings.usuario_vendedor);
        btnEliminar.setText(Strings.eliminar_vendedor);
        btnEliminar.setBackground(Colores.fondo_botones);
        btnEliminar.setForeground(Colores.texto_botones);
        // The loader stays hidden until a confirmed delete begins.
        lblGif.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        lblTitulo = new javax.swing.JLabel();
        lblUsuario = new javax.swing.JLabel();
        txtUsuario = new javax.swing.JTextField();
        btnEliminar = new javax.swing.JButton();
        lblGif = new javax.swing.JLabel();

        lblTitulo.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        lblUsuario.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        txtUsuario.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N

        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEliminarActionPerformed(evt);
            }
        });

        lblGif.setHorizontalAlignment(SwingConstants.CENTER);
        // The panel cannot be built unless /Images/loader.gif is on the classpath.
        lblGif.setIcon(new ImageIcon(getClass().getResource("/Images/loader.gif")));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The button and the loader share the trailing-aligned column under the text field;
        // GroupLayout skips invisible components by default, so whichever of the two is visible
        // takes that place.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(30, 30, 30)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lblTitulo)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(lblUsuario)
                            .addGap(50, 50, 50)
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnEliminar)
                                .addComponent(lblGif))))
                    .addContainerGap(30, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(21, 21, 21)
                    .addComponent(lblTitulo)
                    .addGap(21, 21, 21)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblUsuario)
                        .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(btnEliminar)
                    .addComponent(lblGif)
                    .addContainerGap(30, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    private void btnEliminarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEliminarActionPerformed
        // Each click creates a new Runnable and thread, so the handler returns at once and leaves
        // the EDT free for the dialogs the worker asks for.
        new eliminar_vendedor().show();
    }//GEN-LAST:event_btnEliminarActionPerformed

    //Clase interna para eliminar un vendedor sin afectar el EDT
    public class eliminar_vendedor implements Runnable {

        public void show() {
            (new Thread(this)).start();
        }

        public void run() {
            // Blocks this worker thread, not the EDT, until the dialog is answered; closing the
            // dialog does not count as YES and ends the run.
            int reply = Clases.Vista.confirmar(Strings.confirmar_eliminar_vendedor, Strings.ventana_informacion_titulo);
            if (reply == JOptionPane.YES_OPTION) {
                mostrar_loading(true);
                try {
                    String error = validar();
                    // The delete runs only when every check passed; a result of 0 means no row
                    // matched the user, for example when the user was removed between the
                    // existence check and the delete.
                    if (error == null && CRUD.eliminar_vendedor(usuario) == 0)
                        error = Strings.error_desconocido;
                    // The loader is hidden before any message, so the button is back when the
                    // dialog opens.
                    mostrar_loading(false);
                    if (error == null) {
                        // Only the user field is emptied, and only after a successful delete; on
                        // an error the typed text stays.
                        Clases.Vista.en_edt(() -> txtUsuario.setText(""));
                        Clases.Vista.mensaje_informacion(Strings.vendedor_eliminado, Strings.ventana_informacion_titulo);
                    } else
                        Clases.Vista.mensaje_error(error, Strings.titulo_error_vendedor);
                } catch (InterruptedException | IOException | SQLException | ClassNotFoundException ex) {
                    // Exceptions from validar or from the delete end up here; the loader is hidden
                    // and the field is kept as typed.
                    mostrar_loading(false);
                    Logger.getLogger(Eliminar_Vendedor.class.getName()).log(Level.SEVERE, null, ex);
                    Clases.Vista.mensaje_error(Strings.error_desconocido, Strings.titulo_error_vendedor);
                }//fin eliminar vendedor try catch
            }//fin reply yes_no if
        }//fin metodo run
    }//fin clase interna

    /**
     * Returns the message of the first check that fails, or null when the seller can be deleted.
     */
    private String validar() throws IOException, InterruptedException, SQLException, ClassNotFoundException {
        // The text is read on the EDT and written to the member before the checks below use it.
        Clases.Vista.en_edt(() -> usuario = txtUsuario.getText());
        // No trimming is done, so a user made only of spaces passes this check and goes on to the
        // database.
        if (usuario.isEmpty())
            return Strings.campos_vacios;
        // The checks run in this order: empty field, host reachable, user exists; the first
        // failure stops the rest, so an empty field never triggers a ping.
        if (!CRUD.conexion_internet())
            return Strings.sin_internet;
        if (!CRUD.existe_usuario(usuario))
            return Strings.usuario_inexistente;
        return null;
    }//fin validar

    public void mostrar_loading(boolean show){
        Clases.Vista.en_edt(() -> {
            // The button and the loader always swap visibility together.
            btnEliminar.setVisible(!show);
            lblGif.setVisible(show);
        });
    }
}//fin clase Eliminar_Vendedor
