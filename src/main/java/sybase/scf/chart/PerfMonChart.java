package sybase.scf.chart;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.util.Date;

import jclass.bwt.JCCheckbox;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.chart.EventTrigger;
import jclass.chart.JCAxis;
import jclass.chart.JCAxisTitle;
import jclass.chart.JCLegend;

/**
 * Performance monitor chart showing time based data series
 */
public class PerfMonChart extends ChartGO implements JCItemListener {
    // Checked to pause the update
    private Checkbox pause;

    /**
     * Kept in step with pointCountValues, so the label at index i names the value at index i.
     */
    private final String[] pointCountLabels = {
        "35",
        "50",
        "80"
    };
    private final int[] pointCountValues = {
        35,
        50,
        80
    };

    /**
     * With a null title the header is left hidden.
     */
    public PerfMonChart(String title)
    {
        super();
        // Set the header at the top of the chart
        if(title != null) {
            setHeaderText(title);
            setHeaderIsVisible(true);
        }
    }

    /**
     * Sets up the chart's trigger, legend, axes, colours and fonts.
     */
    public void init()
    {
        // Set the chart trigger
        setTrigger(0, new EventTrigger (1, 1));

        // Set the drawing style
        Color chartBG = new Color(192,192,192);
        // The legend, header and chart area share this colour. The grid lines below also use it,
        // so they stand out against the darker plot area.
        Color chartFG = new Color(61,113,156);
        Color axisBG = new Color(51,94,130);

        // Set the legend attributes
        JCLegend legend = getLegend();
        legend.setIsShowing(true);
        legend.setAnchor(32);
        legend.setBackground(chartFG);
        legend.setForeground(Color.white);
        legend.setBorderType(4);

        JCAxis tAxis = null;
        // Set the axis annotation and numbering style
        tAxis = getDataView( 0 ).getXAxis();
        tAxis.setAnnotationMethod( 2 );
        // Together with setTimeBase, this configures the time-based annotation chosen by
        // setAnnotationMethod.
        tAxis.setTimeUnit(1000);
        tAxis.setTimeBase(new Date(0));
        tAxis.setNumSpacing(10.0);
        tAxis.setGridIsShowing(true);

        // Set the axis title
        JCAxisTitle xtitle = new JCAxisTitle( "[FONT=TimesRoman-12]Time[NEWLINE]" + "(secs)",true);
        xtitle.setPlacement(16);
        tAxis.setTitle( xtitle );

        // Set the axis and label prefs
        JCAxis yAxis = getDataView( 0 ).getYAxis();
        yAxis.setGridIsShowing(true);

        // Set the various chart colours and fonts
        setBackground(chartBG);
        getHeader().setBackground(chartFG);
        getHeader().setForeground(Color.white);
        getChartArea().setBackground(chartFG);
        getChartArea().getPlotArea().setBackground(axisBG);
        getChartArea().setForeground(Color.white);
        // Both grids are drawn in the chart foreground colour rather than the plot background.
        yAxis.getGridStyle().getLineStyle().setColor(chartFG);
        tAxis.getGridStyle().getLineStyle().setColor(chartFG);
        getChartArea().setBorderType( 4 );
        getChartArea().setBorderWidth(2);
        getChartArea().setAxisBoundingBox(true);
        getHeader().setBorderType(4);
        getHeader().setBorderWidth(2);
        getHeader().setFont(new Font("Helvetica", Font.PLAIN, 12));
        getChartArea().setFont(new Font("Helvetica", Font.PLAIN, 10));
    }

    /**
    *   Changes the chart to e.g. JCChart.BAR to Bar chart etc.
    */
    public void setChartType(int type)
    {
        // Only the first data view changes type. Any other views keep their own type.
        getDataView( 0 ).setChartType(type);
    }

    /**
     * Handles action events; the pause checkbox currently has no effect.
     */
    public boolean action(Event e, Object o) {
        // Nothing is done for the pause checkbox. Returning false leaves the event unhandled, so
        // AWT passes it on to the parent.
        if(e.target == pause) {
        }
        return false;
    }

    /**
     * Implement jclass.bwt.itemListener for the Data feed control
     */
    public void itemStateChanged( JCItemEvent evt ) {
        Object obj = evt.getSource();
        // Only JCCheckbox sources are considered. Other item sources are ignored.
        if( obj instanceof JCCheckbox) {
              JCCheckbox checked = ((JCCheckbox)evt.getSource());
        }
    }
}
