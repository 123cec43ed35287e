/*
 * Builds the main window with one tab per area and starts the program from main on the event
 * dispatch thread.
 */
package Forms;

/**
 * Ventana principal: las areas de ventas y de vendedores, una en cada pestaña.
 */
public class Principal extends javax.swing.JFrame {

    public Principal() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        tabAreas = new javax.swing.JTabbedPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Tienda");
        setSize(new java.awt.Dimension(860, 680));

        // Both tab panels are constructed here, so their constructors run on the EDT while the
        // window is being built.
        tabAreas.addTab("Ventas", new Forms.Ventas.Ventas());
        tabAreas.addTab("Vendedores", new Forms.Vendedores.Vendedores());
        getContentPane().add(tabAreas, java.awt.BorderLayout.CENTER);
    }//GEN-END:initComponents

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(() -> new Principal().setVisible(true));
    }

    private javax.swing.JTabbedPane tabAreas;
}//fin clase Principal
