/*
 * An empty panel whose GroupLayout holds a single gap in each direction. Those gaps give a
 * preferred size of 400 by 300 and place no limit on shrinking or growing.
 */
package Forms.Ventas;

/**
 * Panel de venta directa que Ventas muestra en su centro.
 */
public class Venta_Directa extends javax.swing.JPanel {

    public Venta_Directa() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // A minimum of 0 and a maximum of Short.MAX_VALUE leave the container free to resize this
        // panel. The middle value, 400 wide and 300 high below, is only a preference.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents
}//fin clase Venta_Directa
