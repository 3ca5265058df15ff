package app.reflect

interface ReflectType: ReflectElement
