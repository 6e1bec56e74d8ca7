/*
 * Draws a heart rate axis with one oval pair per zone, positioned from the axis ticks. newInstance
 * stores five zones keyed by type. onViewCreated spans the axis from the lowest zoneMin to the
 * highest zoneMax and inflates one large or short tick per ChartData. After layout it stores each
 * tick's center x in ChartData.position. drawZones then turns value ranges into a left margin and
 * width for each oval.
 */
package com.tortavio.otfchartzones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.tortavio.otfchartzones.databinding.FragmentZoneChartBinding
import com.tortavio.otfchartzones.databinding.XLargeValueBinding
import com.tortavio.otfchartzones.databinding.XShortValueBinding

/**
 * Draws each zone as two ovals on a heart rate axis: the empty oval spans the zone's border range
 * and the solid one its solid range.
 */
class ZoneChartFragment : Fragment() {

    companion object {
        /**
         * Arguments must be passed in the order red, orange, green, blue, gray.
         */
        fun newInstance(redZone: Zone, orangeZone: Zone, greenZone: Zone, blueZone: Zone, grayZone: Zone) =
            ZoneChartFragment().apply {
                // mapOf keeps insertion order, so zones are drawn red, orange, green, blue, gray.
                zones = mapOf(
                    ZoneType.RED to redZone,
                    ZoneType.ORANGE to orangeZone,
                    ZoneType.GREEN to greenZone,
                    ZoneType.BLUE to blueZone,
                    ZoneType.GRAY to grayZone
                )
            }
    }

    private var zones: Map<ZoneType, Zone> = emptyMap()
    /**
     * Created directly rather than through a ViewModelProvider, so it lives and dies with this
     * fragment instance.
     */
    private val chartViewModel = OtfChartViewModel()
    private var _binding: FragmentZoneChartBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentZoneChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zones are held in memory only, so a fragment recreated by the system shows no chart.
        if (zones.isEmpty()) return
        // The axis spans all zones. For example, zones covering 50–60 up to 90–100 give min 50 and
        // max 100.
        val min = zones.values.minOf { it.zoneMin }
        val max = zones.values.maxOf { it.zoneMax }
        val chartData = chartViewModel.getArrayOfChartData(min, max)
        val tickViews = chartData.map { data ->
            if (data.isLarge) {
                // Attaching to llXAxis in order keeps tickViews[i] aligned with chartData[i].
                XLargeValueBinding.inflate(layoutInflater, binding.llXAxis, true).also {
                    it.tvLargeValue.text = data.value.toString()
                }.root
            } else {
                XShortValueBinding.inflate(layoutInflater, binding.llXAxis, true).also {
                    it.tvShortValue.text = data.value.toString()
                }.root
            }
        }
        // Tick positions are only known after layout, so the positions and ovals wait for it.
        binding.llXAxis.doOnLayout {
            chartData.forEachIndexed { index, data ->
                val tick = tickViews[index]
                // The center of each tick. For example, left 100 and width 40 give position 120.
                data.position = tick.left + tick.width / 2
            }
            drawZones(chartData)
        }
    }

    private fun drawZones(chartData: List<ChartData>) {
        val scale = chartViewModel.getScale(chartData)
        // first() throws if the tick list is empty.
        val start = chartData.first()
        fun placeOval(oval: View, from: Int, to: Int) {
            val params = oval.layoutParams as ViewGroup.MarginLayoutParams
            // Maps a value to pixels from the first tick. With position 120, value 50 and scale
            // 4.0, a from of 60 gives a margin of 160, and a to of 70 gives a width of 40. toInt
            // truncates.
            params.leftMargin = (start.position + (from - start.value) * scale).toInt()
            params.width = ((to - from) * scale).toInt()
            oval.layoutParams = params
        }
        zones.forEach { (type, zone) ->
            val (emptyOval, solidOval) = when (type) {
                ZoneType.RED -> binding.zoneRedEmptyOval to binding.zoneRedSolidOval
                ZoneType.ORANGE -> binding.zoneOrangeEmptyOval to binding.zoneOrangeSolidOval
                ZoneType.GREEN -> binding.zoneGreenEmptyOval to binding.zoneGreenSolidOval
                ZoneType.BLUE -> binding.zoneBlueEmptyOval to binding.zoneBlueSolidOval
                ZoneType.GRAY -> binding.zoneGrayEmptyOval to binding.zoneGraySolidOval
            }
            // Each zone type owns a fixed pair of views, so placing one zone never moves another
            // zone's ovals.
            placeOval(emptyOval, zone.zoneBorderMin, zone.zoneBorderMax)
            placeOval(solidOval, zone.zoneSolidMin, zone.zoneSolidMax)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
