/*
 * An empty Swing panel whose constructor builds a GroupLayout with no child components. The only
 * content is a gap that sets the preferred size to 400 by 300.
 */
package Forms.Ventas;

/**
 * Panel de abono de pagos que Ventas muestra en su centro.
 */
public class Abono_Pagos extends javax.swing.JPanel {

    public Abono_Pagos() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Each addGap(0, 400, Short.MAX_VALUE) means minimum 0, preferred 400, maximum
        // Short.MAX_VALUE, so the panel can shrink to nothing or stretch to fill the space it is
        // given.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents
}//fin clase Abono_Pagos
